// Stand-in for the Mapbox Maps SDK's UiSettings (renderer not available on a JVM).
package com.mapbox.mapboxsdk.maps;

public class UiSettings {
    private boolean compassEnabled = true;

    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean compassEnabled) { this.compassEnabled = compassEnabled; }
}
