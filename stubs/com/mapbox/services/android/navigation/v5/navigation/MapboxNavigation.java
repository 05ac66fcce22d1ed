// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): navigation along a DirectionsRoute. Once started,
// it takes the device's locations from Android's LocationManager and turns each into a RouteProgress for
// its listeners; a location far from the current leg is reported off route, and the start of each leg
// is a spoken milestone.
package com.mapbox.services.android.navigation.v5.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.services.android.navigation.v5.milestone.MilestoneEventListener;
import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone;
import com.mapbox.services.android.navigation.v5.navigation.camera.Camera;
import com.mapbox.services.android.navigation.v5.offroute.OffRouteListener;
import com.mapbox.services.android.navigation.v5.route.FasterRouteListener;
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener;
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapboxNavigation {
    /** A leg counts as done within this many metres of its end. */
    static final double LEG_DONE_METRES = 20;
    /** Farther than this from the current leg is off route. */
    static final double OFF_ROUTE_METRES = 100;

    private final LocationManager locationManager;
    private final List<ProgressChangeListener> progressListeners = new CopyOnWriteArrayList<>();
    private final List<MilestoneEventListener> milestoneListeners = new CopyOnWriteArrayList<>();
    private final List<NavigationEventListener> navigationListeners = new CopyOnWriteArrayList<>();
    private final List<OffRouteListener> offRouteListeners = new CopyOnWriteArrayList<>();
    /**
     * Faster-route listeners are kept but never called here; the real navigation looks for faster
     * routes while it runs.
     */
    private final List<FasterRouteListener> fasterRouteListeners = new CopyOnWriteArrayList<>();
    private final LocationListener locationListener = this::onLocation;
    private DirectionsRoute route;
    private int legIndex;

    /**
     * The access token is ignored, and locations come from LocationManager's GPS provider rather
     * than the location engine of the real navigation.
     */
    public MapboxNavigation(Context context, String accessToken) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * No camera engine is used here, so the camera passed in has no effect.
     */
    public void setCameraEngine(Camera camera) { }

    public void addProgressChangeListener(ProgressChangeListener l) { if (!progressListeners.contains(l)) progressListeners.add(l); }
    public void addMilestoneEventListener(MilestoneEventListener l) { if (!milestoneListeners.contains(l)) milestoneListeners.add(l); }
    public void addNavigationEventListener(NavigationEventListener l) { if (!navigationListeners.contains(l)) navigationListeners.add(l); }
    public void addOffRouteListener(OffRouteListener l) { if (!offRouteListeners.contains(l)) offRouteListeners.add(l); }
    public void addFasterRouteListener(FasterRouteListener l) { if (!fasterRouteListeners.contains(l)) fasterRouteListeners.add(l); }

    @SuppressLint("MissingPermission")
    public void startNavigation(DirectionsRoute directionsRoute) {
        boolean wasRunning = route != null;
        route = directionsRoute;
        legIndex = 0;
        if (!wasRunning) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener,
                    Looper.getMainLooper());
            for (NavigationEventListener l : navigationListeners) l.onRunning(true);
        }
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        announceLeg(last == null ? null : progressAt(last));
        if (last != null) onLocation(last);
    }

    public void stopNavigation() {
        if (route == null) return;
        route = null;
        locationManager.removeUpdates(locationListener);
        for (NavigationEventListener l : navigationListeners) l.onRunning(false);
    }

    public void onDestroy() {
        stopNavigation();
        progressListeners.clear();
        milestoneListeners.clear();
        navigationListeners.clear();
        offRouteListeners.clear();
        fasterRouteListeners.clear();
    }

    private List<Point> legPoints(int index) {
        LegStep step = route.legs().get(index).steps().get(0);
        return PolylineUtils.decode(step.geometry(), 6);
    }

    private RouteProgress progressAt(Location location) {
        List<Point> leg = legPoints(legIndex);
        Point here = Point.fromLngLat(location.getLongitude(), location.getLatitude());
        double remaining = NavigationRoute.distance(here, leg.get(leg.size() - 1));
        double speed = location.hasSpeed() && location.getSpeed() > 1 ? location.getSpeed() : NavigationRoute.SPEED;
        return new RouteProgress(route, legIndex, remaining, speed);
    }

    private void announceLeg(RouteProgress progress) {
        LegStep step = route.legs().get(legIndex).steps().get(0);
        String instruction = step.maneuver().instruction();
        VoiceInstructionMilestone milestone = new VoiceInstructionMilestone(instruction);
        for (MilestoneEventListener l : milestoneListeners) l.onMilestoneEvent(progress, instruction, milestone);
    }

    /**
     * Progress here is the straight distance to the end of the current leg's first step, and off
     * route means more than OFF_ROUTE_METRES from that leg's straight line; the real navigator
     * matches the location against the route's geometry and steps.
     */
    private void onLocation(Location location) {
        if (route == null) return;
        RouteProgress progress = progressAt(location);
        if (progress.currentLegProgress().currentStepProgress().distanceRemaining() <= LEG_DONE_METRES
                && legIndex < route.legs().size() - 1) {
            legIndex++;
            progress = progressAt(location);
            announceLeg(progress);
        }
        if (distanceToLeg(location) > OFF_ROUTE_METRES) {
            for (OffRouteListener l : offRouteListeners) l.userOffRoute(location);
        }
        for (ProgressChangeListener l : progressListeners) l.onProgressChange(location, progress);
    }

    /** Metres from the location to the straight current leg (flat projection around the location). */
    private double distanceToLeg(Location location) {
        List<Point> leg = legPoints(legIndex);
        double lat = Math.toRadians(location.getLatitude());
        double metresPerDegree = 111_320;
        double ax = (leg.get(0).longitude() - location.getLongitude()) * Math.cos(lat) * metresPerDegree;
        double ay = (leg.get(0).latitude() - location.getLatitude()) * metresPerDegree;
        double bx = (leg.get(leg.size() - 1).longitude() - location.getLongitude()) * Math.cos(lat) * metresPerDegree;
        double by = (leg.get(leg.size() - 1).latitude() - location.getLatitude()) * metresPerDegree;
        double dx = bx - ax, dy = by - ay;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lengthSquared));
        return Math.hypot(ax + t * dx, ay + t * dy);
    }
}
