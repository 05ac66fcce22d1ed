// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the maneuver image cache (images are drawn by ManeuverView here).
package com.mapbox.services.android.navigation.ui.v5.instruction;

import android.content.Context;

public class ImageCreator {
    private static ImageCreator instance;

    public static synchronized ImageCreator getInstance() {
        if (instance == null) instance = new ImageCreator();
        return instance;
    }

    /**
     * Does nothing; no images are prepared.
     */
    public void initialize(Context context) {
    }
}
