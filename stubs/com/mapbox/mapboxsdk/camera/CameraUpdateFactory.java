// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (renderer not available on a JVM).
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // Ignores the position, unlike the real factory.
        return new CameraUpdate() { };
    }
}
