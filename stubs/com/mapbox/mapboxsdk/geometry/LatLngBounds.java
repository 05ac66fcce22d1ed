// Stand-in for the Mapbox Maps SDK's LatLngBounds (renderer not available on a JVM).
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {
    public final double north, east, south, west;

    private LatLngBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public LatLng getCenter() {
        // Plain average; the real one wraps across the antimeridian.
        return new LatLng((north + south) / 2, (east + west) / 2);
    }
}
