/*
 * Two Mapbox-side helpers: one turns a device location into a camera move, and the other renders
 * an Android view into a bitmap, for example for use as a map image.
 */
package com.quatelin.driveby.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.View
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng

object RmMapboxUtils {

    private const val DEFAULT_ZOOM = 15.0

    /**
     * A camera over the location, turned to its bearing.
     */
    @JvmStatic
    fun buildCameraUpdateFrom(location: Location): CameraUpdate {
        // The camera gets zoom 15, tilt 0 and the location's bearing in degrees, so the map turns
        // with the heading.
        return CameraUpdateFactory.newCameraPosition(
            CameraPosition(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM, 0.0, location.bearing.toDouble())
        )
    }

    /**
     * Draws a measured view into a bitmap of its measured size.
     */
    @JvmStatic
    fun generateBitmapFromView(view: View): Bitmap {
        // The view must already be measured: layout places it at the origin with its measured
        // size, which draw relies on.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // maxOf keeps both sides at least 1 because a zero-sized bitmap cannot be created, so an
        // unmeasured view yields a blank 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(1, view.measuredWidth), maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
