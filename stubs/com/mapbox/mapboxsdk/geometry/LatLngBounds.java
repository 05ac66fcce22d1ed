// Stand-in for the Mapbox Maps SDK's LatLngBounds (renderer not available on a JVM).
package com.mapbox.mapboxsdk.geometry;

import java.util.List;

public class LatLngBounds {
    public final double north, east, south, west;

    private LatLngBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public static LatLngBounds fromLatLngs(List<LatLng> points) {
        double n = -90, e = -180, s = 90, w = 180;
        for (LatLng p : points) {
            n = Math.max(n, p.getLatitude());
            s = Math.min(s, p.getLatitude());
            e = Math.max(e, p.getLongitude());
            w = Math.min(w, p.getLongitude());
        }
        return new LatLngBounds(n, e, s, w);
    }

    public LatLng getCenter() {
        return new LatLng((north + south) / 2, (east + west) / 2);
    }
}
