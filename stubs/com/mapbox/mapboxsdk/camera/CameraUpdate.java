// Stand-in for the Mapbox Maps SDK's CameraUpdate (renderer not available on a JVM).
package com.mapbox.mapboxsdk.camera;

public interface CameraUpdate {
}
