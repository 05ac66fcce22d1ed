// Stand-in for the Mapbox Maps SDK's MapboxMap (renderer not available on a JVM): keeps the style
// and settings it is given; the camera moves nothing, as nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public class MapboxMap {
    private final UiSettings uiSettings = new UiSettings();
    private Style style;

    /**
     * Calls back at once with an empty style and ignores the URI; the real map loads the style
     * first.
     */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        style = new Style();
        callback.onStyleLoaded(style);
    }

    public Style getStyle() { return style; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void animateCamera(CameraUpdate update, int durationMs) { }

    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double span = Math.max(bounds.north - bounds.south, bounds.east - bounds.west);
        double zoom = span <= 0 ? 16 : Math.max(0, Math.min(16, Math.log(360 / span) / Math.log(2)));
        return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
    }
}
