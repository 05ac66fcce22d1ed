// Stand-in for the Mapbox Maps SDK's tracking listener (renderer not available on a JVM).
package com.mapbox.mapboxsdk.location;

public interface OnCameraTrackingChangedListener {
    void onCameraTrackingDismissed();

    void onCameraTrackingChanged(int currentMode);
}
