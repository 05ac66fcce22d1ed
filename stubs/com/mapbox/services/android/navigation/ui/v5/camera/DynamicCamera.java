// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the camera engine that follows the driver.
package com.mapbox.services.android.navigation.ui.v5.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.v5.navigation.camera.Camera;

public class DynamicCamera extends Camera {
    /**
     * The map is ignored.
     */
    public DynamicCamera(MapboxMap map) {
    }
}
