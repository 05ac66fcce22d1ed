// Stand-in for the Mapbox annotation plugin's SymbolOptions (built on the Maps SDK renderer, not usable here).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {
    /**
     * Every option is discarded; the real builder keeps them.
     */
    public SymbolOptions withLatLng(LatLng latLng) { return this; }
    public SymbolOptions withIconImage(String iconImage) { return this; }
    public SymbolOptions withIconAnchor(String iconAnchor) { return this; }
    public SymbolOptions withIconOffset(Float[] iconOffset) { return this; }
}
