// Stand-in for the Mapbox Maps SDK (renderer not available on a JVM).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
