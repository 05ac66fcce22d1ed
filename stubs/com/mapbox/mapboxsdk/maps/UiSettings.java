// Stand-in for the Mapbox Maps SDK's UiSettings (renderer not available on a JVM): no compass is drawn.
package com.mapbox.mapboxsdk.maps;

public class UiSettings {
    public void setCompassEnabled(boolean compassEnabled) { }
}
