// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the navigation layer over a MapboxMap. It keeps
// the routes, markers, location, render and tracking modes and padding it is given.
package com.mapbox.services.android.navigation.ui.v5.map;

import android.location.Location;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;
import java.util.ArrayList;
import java.util.List;

public class NavigationMapboxMap {
    private final MapView mapView;
    private final MapboxMap map;
    private final List<OnCameraTrackingChangedListener> trackingListeners = new ArrayList<>();
    private final List<DirectionsRoute> routes = new ArrayList<>();
    private final List<SymbolOptions> markers = new ArrayList<>();
    private Location location;
    private int renderMode, trackingMode;
    private int[] locationPadding, overviewPadding;
    private boolean locationFpsThrottle = true, mapFpsThrottle = true;

    public NavigationMapboxMap(MapView mapView, MapboxMap map) {
        this.mapView = mapView;
        this.map = map;
    }

    public MapboxMap retrieveMap() { return map; }

    public void addOnCameraTrackingChangedListener(OnCameraTrackingChangedListener listener) {
        trackingListeners.add(listener);
    }

    public void addProgressChangeListener(MapboxNavigation navigation) {
        navigation.addProgressChangeListener((location, progress) -> updateLocation(location));
    }

    public void updateLocationLayerRenderMode(int renderMode) { this.renderMode = renderMode; }
    public void updateLocationFpsThrottleEnabled(boolean enabled) { locationFpsThrottle = enabled; }
    public void updateMapFpsThrottleEnabled(boolean enabled) { mapFpsThrottle = enabled; }

    public void updateCameraTrackingMode(int trackingMode) {
        this.trackingMode = trackingMode;
        for (OnCameraTrackingChangedListener l : trackingListeners) l.onCameraTrackingChanged(trackingMode);
    }

    public void updateLocation(Location location) { this.location = location; }
    public void showRouteOverview(int[] padding) { overviewPadding = padding; }
    public void adjustLocationIconWith(int[] padding) { locationPadding = padding; }

    public void drawRoutes(List<DirectionsRoute> routes) {
        this.routes.clear();
        this.routes.addAll(routes);
    }

    public void removeRoute() { routes.clear(); }
    public void addCustomMarker(SymbolOptions options) { markers.add(options); }
    public void clearMarkers() { markers.clear(); }

    public void onStart() { }
    public void onStop() { }

    public List<DirectionsRoute> getRoutes() { return routes; }
    public List<SymbolOptions> getMarkers() { return markers; }
    public Location getLocation() { return location; }
    public int getRenderMode() { return renderMode; }
    public int getTrackingMode() { return trackingMode; }
}
