// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): where the driver is along the route.
package com.mapbox.services.android.navigation.v5.routeprogress;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.navigator.BannerInstruction;
import com.mapbox.navigator.BannerSection;

public class RouteProgress {
    private final DirectionsRoute route;
    private final int legIndex;
    private final double distanceRemaining, durationRemaining;
    private final RouteLegProgress legProgress;

    /** Progress on leg {@code legIndex}, {@code legDistanceRemaining} metres from its end. */
    public RouteProgress(DirectionsRoute route, int legIndex, double legDistanceRemaining, double speed) {
        this.route = route;
        this.legIndex = legIndex;
        double remaining = legDistanceRemaining;
        // Duration here is the remaining distance over the given speed, not derived from the
        // route's durations as in Mapbox.
        for (int i = legIndex + 1; i < route.legs().size(); i++) remaining += route.legs().get(i).distance();
        distanceRemaining = remaining;
        durationRemaining = remaining / speed;
        RouteLeg leg = route.legs().get(legIndex);
        LegStep current = leg.steps().get(0);
        LegStep upcoming = leg.steps().size() > 1 ? leg.steps().get(1) : null;
        // The step index is always 0 and the step is the leg's first; Mapbox tracks the actual
        // current step.
        legProgress = new RouteLegProgress(0, current, upcoming, legDistanceRemaining);
    }

    public DirectionsRoute directionsRoute() { return route; }
    public int legIndex() { return legIndex; }
    public double distanceRemaining() { return distanceRemaining; }
    public double durationRemaining() { return durationRemaining; }
    public RouteLegProgress currentLegProgress() { return legProgress; }

    public BannerInstruction bannerInstruction() {
        LegStep step = legProgress.currentStep();
        if (step.bannerInstructions() == null || step.bannerInstructions().isEmpty()) return null;
        com.mapbox.api.directions.v5.models.BannerText text = step.bannerInstructions().get(0).primary();
        Integer degrees = text.degrees() == null ? null : text.degrees().intValue();
        return new BannerInstruction(new BannerSection(text.text(), text.type(), text.modifier(), degrees,
                text.drivingSide(), null));
    }
}
