// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): builds a DirectionsRoute from the origin,
// waypoints and destination it is given: straight legs between them, with geodesic distances.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import com.mapbox.api.directions.v5.models.BannerInstructions;
import com.mapbox.api.directions.v5.models.BannerText;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.api.directions.v5.models.StepManeuver;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigationRoute {
    /** Metres a second assumed for durations (about 40 km/h). */
    static final double SPEED = 11.1;
    private final List<Point> points;
    private final String profile;

    private NavigationRoute(List<Point> points, String profile) {
        this.points = points;
        this.profile = profile;
    }

    public static Builder builder(Context context) { return new Builder(); }

    /** Great-circle distance in metres. */
    static double distance(Point a, Point b) {
        double lat1 = Math.toRadians(a.latitude()), lat2 = Math.toRadians(b.latitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude() - a.longitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static LegStep step(Point from, Point to, String type, String instruction) {
        double length = distance(from, to);
        BannerText primary = BannerText.builder().text(instruction).type(type).modifier("straight").build();
        return LegStep.builder()
                .distance(length).duration(length / SPEED).weight(length / SPEED).mode("driving")
                .geometry(PolylineUtils.encode(Arrays.asList(from, to), 6))
                .maneuver(StepManeuver.builder().rawLocation(new double[] {from.longitude(), from.latitude()})
                        .type(type).modifier("straight").instruction(instruction).build())
                .bannerInstructions(Collections.singletonList(BannerInstructions.builder()
                        .distanceAlongGeometry(length).primary(primary).build()))
                .build();
    }

    DirectionsRoute buildRoute() {
        List<RouteLeg> legs = new ArrayList<>();
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            Point from = points.get(i - 1), to = points.get(i);
            double length = distance(from, to);
            total += length;
            String end = String.format(java.util.Locale.US, "%.5f, %.5f", to.latitude(), to.longitude());
            legs.add(RouteLeg.builder().distance(length).duration(length / SPEED).summary("")
                    .steps(Arrays.asList(step(from, to, "depart", "Head to " + end),
                            step(to, to, "arrive", "You have arrived at " + end)))
                    .build());
        }
        return DirectionsRoute.builder().distance(total).duration(total / SPEED).weight(total / SPEED)
                .weightName(profile).geometry(PolylineUtils.encode(points, 6)).legs(legs).build();
    }

    /**
     * Calls back at once on the caller's thread with a one-route response; the real builder sends
     * a Directions API request and calls back later.
     */
    public void getRoute(Callback<DirectionsResponse> callback) {
        Call<DirectionsResponse> call = new LocalCall();
        DirectionsResponse response = DirectionsResponse.builder().code("Ok")
                .routes(new ArrayList<>(Collections.singletonList(buildRoute()))).build();
        callback.onResponse(call, Response.success(response));
    }

    public static class Builder {
        private Point origin, destination;
        private final List<Point> waypoints = new ArrayList<>();
        private String profile = "driving";

        /**
         * The token, origin bearing and tolerance, and approaches are accepted but ignored; the
         * real builder sends them in the request.
         */
        public Builder accessToken(String accessToken) { return this; }
        public Builder origin(Point origin, Double bearing, Double tolerance) { this.origin = origin; return this; }
        public Builder destination(Point destination) { this.destination = destination; return this; }
        public Builder profile(String profile) { this.profile = profile; return this; }
        public Builder addWaypoint(Point waypoint) { waypoints.add(waypoint); return this; }
        public Builder addApproaches(String... approaches) { return this; }

        public NavigationRoute build() {
            List<Point> points = new ArrayList<>();
            points.add(origin);
            points.addAll(waypoints);
            points.add(destination);
            return new NavigationRoute(points, profile);
        }
    }

    /** The call handed to the callback: the route is computed here, not fetched. */
    private static class LocalCall implements Call<DirectionsResponse> {
        @Override public Response<DirectionsResponse> execute() { throw new UnsupportedOperationException(); }
        @Override public void enqueue(Callback<DirectionsResponse> callback) { throw new UnsupportedOperationException(); }
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public Call<DirectionsResponse> clone() { return new LocalCall(); }
        @Override public Request request() { return new Request.Builder().url("http://localhost/directions").build(); }
    }
}
