/*
 * The calls MapViewModel makes back into the map screen: camera and marker updates, route drawing,
 * location render and tracking modes, the trip dialogs, snackbars for missing permission or
 * location settings, the arrival bell, logging and error handling. The view model reaches it
 * through its nullable navigator, so every call is skipped while no screen is attached.
 */
package com.quatelin.driveby.ui.map

import android.graphics.Bitmap
import android.location.Location
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.quatelin.driveby.data.models.RideShareTrip

interface MapNavigator {
    fun locationSettingsOn()
    /**
     * Called with the trip and the driver's position when navigation starts, and again when a
     * rider joins the stop already being driven to.
     */
    fun updateRideShareTripStatusOnNavStart(rideShareTrip: RideShareTrip, currentLocation: Location)
    fun loggedOut()
    fun updateMapCamera(cameraUpdate: CameraUpdate, duration: Int)
    fun updateMapCameraFor(bounds: LatLngBounds, padding: IntArray, duration: Int)
    fun showRouteOverview()
    fun updateMapLocation(location: Location)
    fun updateRoutes(routes: List<DirectionsRoute>)
    fun updateDestinationMarker(destination: Point?, address: String?)
    fun switchDestinationMarker(destination: Point?, isPrimaryColor: Boolean)
    fun addMapProgressChangeListener(navigation: MapboxNavigation)
    fun removeRoute()
    fun clearMarkers()
    fun adjustMapPaddingForNavigation()
    fun resetMapPadding()
    fun updateLocationRenderMode(renderMode: Int)
    fun updateCameraTrackingMode(trackingMode: Int)
    fun createInfoWindow(address: String): List<Bitmap>
    fun showArrivalConfirmationDialog(rideShareTrip: RideShareTrip?, location: Location?)
    /**
     * The durations are in milliseconds; MapViewModel passes DIALOG_DURATION_MILLIS, 5000.
     */
    fun showNewTripDialog(address: String, duration: Long)
    fun showStopAddedDialog(newAddress: String, duration: Long)
    fun showStopRemovedDialog(newAddress: String, duration: Long)
    fun showTripCancelledDialog(duration: Long)
    fun showEnableLocationPermissionsSnackbar()
    fun dismissEnableLocationPermissionsSnackBar()
    fun showLocationSettingsOffSnackbar()
    fun dismissLocationSettingsOffSnackBar()
    fun playDing()
    fun logMessage(message: String)
    fun logMessage(message: String, rideShareTrip: RideShareTrip?)
    fun logError(throwable: Throwable)
    fun handleError(throwable: Throwable)
}
