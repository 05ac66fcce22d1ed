// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the navigation layer over a MapboxMap. Nothing
// is drawn here: it hands back its map and tells its listeners of each new camera tracking mode.
package com.mapbox.services.android.navigation.ui.v5.map;

import android.location.Location;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;
import java.util.ArrayList;
import java.util.List;

public class NavigationMapboxMap {
    private final MapboxMap map;
    private final List<OnCameraTrackingChangedListener> trackingListeners = new ArrayList<>();

    /**
     * The view is ignored.
     */
    public NavigationMapboxMap(MapView mapView, MapboxMap map) {
        this.map = map;
    }

    public MapboxMap retrieveMap() { return map; }

    public void addOnCameraTrackingChangedListener(OnCameraTrackingChangedListener listener) {
        trackingListeners.add(listener);
    }

    public void addProgressChangeListener(MapboxNavigation navigation) {
        navigation.addProgressChangeListener((location, progress) -> updateLocation(location));
    }

    /**
     * These updates and the route, marker and overview calls below do nothing here; the real layer
     * draws them on the map.
     */
    public void updateLocationLayerRenderMode(int renderMode) { }
    public void updateLocationFpsThrottleEnabled(boolean enabled) { }
    public void updateMapFpsThrottleEnabled(boolean enabled) { }

    /**
     * Listeners are told at once, though no camera moves; the real layer changes the map's
     * tracking mode.
     */
    public void updateCameraTrackingMode(int trackingMode) {
        for (OnCameraTrackingChangedListener l : trackingListeners) l.onCameraTrackingChanged(trackingMode);
    }

    public void updateLocation(Location location) { }
    public void showRouteOverview(int[] padding) { }
    public void adjustLocationIconWith(int[] padding) { }
    public void drawRoutes(List<DirectionsRoute> routes) { }
    public void removeRoute() { }
    public void addCustomMarker(SymbolOptions options) { }
    public void clearMarkers() { }

    public void onStart() { }
    public void onStop() { }
}
