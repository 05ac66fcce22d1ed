// Stand-in for the Mapbox Maps SDK's MapView (renderer not available on a JVM): a plain view that hands
// a MapboxMap to getMapAsync once it is created.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final MapboxMap map = new MapboxMap();
    private boolean destroyed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    public void onCreate(Bundle savedInstanceState) { destroyed = false; }
    /**
     * These lifecycle calls do nothing here, as no map is drawn or restored.
     */
    public void onStart() { }
    public void onResume() { }
    public void onPause() { }
    public void onStop() { }
    public void onLowMemory() { }
    public void onSaveInstanceState(Bundle outState) { }
    public void onDestroy() { destroyed = true; }
}
