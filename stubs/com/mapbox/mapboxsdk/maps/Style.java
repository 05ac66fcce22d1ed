// Stand-in for the Mapbox Maps SDK's Style (renderer not available on a JVM): it takes the map's images; nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    Style() {
    }

    /**
     * Images are dropped here.
     */
    public void addImage(String name, Bitmap image) { }

    public void addImage(String name, Drawable drawable) { }
}
