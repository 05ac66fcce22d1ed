// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): route helpers for the instruction list.
package com.mapbox.services.android.navigation.v5.utils;

import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress;

public class RouteUtils {
    /** True when the progress is on the last leg, within 20 m of its end. */
    public boolean isArrivalEvent(RouteProgress progress) {
        return progress.legIndex() == progress.directionsRoute().legs().size() - 1
                && progress.currentLegProgress().currentStepProgress().distanceRemaining() <= 20;
    }
}
