// Stand-in for the Mapbox annotation plugin's SymbolOptions (built on the Maps SDK renderer, not usable here).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {
    private LatLng latLng;
    private String iconImage;
    private String iconAnchor;
    private Float[] iconOffset;

    public SymbolOptions withLatLng(LatLng latLng) { this.latLng = latLng; return this; }
    public SymbolOptions withIconImage(String iconImage) { this.iconImage = iconImage; return this; }
    public SymbolOptions withIconAnchor(String iconAnchor) { this.iconAnchor = iconAnchor; return this; }
    public SymbolOptions withIconOffset(Float[] iconOffset) { this.iconOffset = iconOffset; return this; }

    public LatLng getLatLng() { return latLng; }
    public String getIconImage() { return iconImage; }
}
