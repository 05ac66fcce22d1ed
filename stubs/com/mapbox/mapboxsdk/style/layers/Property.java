// Stand-in for the Mapbox Maps SDK's style constants (renderer not available on a JVM).
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
