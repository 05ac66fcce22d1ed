// Stand-in for the Mapbox Maps SDK's MapboxMap (renderer not available on a JVM): keeps the style,
// settings and camera it is given.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public class MapboxMap {
    private final UiSettings uiSettings = new UiSettings();
    private Style style;
    private CameraPosition cameraPosition;

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        style = new Style(uri);
        callback.onStyleLoaded(style);
    }

    public Style getStyle() { return style; }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition();
    }

    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double span = Math.max(bounds.north - bounds.south, bounds.east - bounds.west);
        double zoom = span <= 0 ? 16 : Math.max(0, Math.min(16, Math.log(360 / span) / Math.log(2)));
        return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
    }
}
