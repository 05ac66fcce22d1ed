// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the camera engine MapboxNavigation is given.
package com.mapbox.services.android.navigation.v5.navigation.camera;

public abstract class Camera {
}
