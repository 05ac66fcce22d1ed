// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): progress along the current leg.
package com.mapbox.services.android.navigation.v5.routeprogress;

import com.mapbox.api.directions.v5.models.LegStep;

public class RouteLegProgress {
    private final int stepIndex;
    private final LegStep currentStep, upComingStep;
    private final RouteStepProgress stepProgress;

    RouteLegProgress(int stepIndex, LegStep currentStep, LegStep upComingStep, double stepDistanceRemaining) {
        this.stepIndex = stepIndex;
        this.currentStep = currentStep;
        this.upComingStep = upComingStep;
        this.stepProgress = new RouteStepProgress(stepDistanceRemaining);
    }

    public int stepIndex() { return stepIndex; }
    public LegStep currentStep() { return currentStep; }
    public LegStep upComingStep() { return upComingStep; }
    public RouteStepProgress currentStepProgress() { return stepProgress; }
}
