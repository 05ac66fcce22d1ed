/*
 * Callbacks for the arrival screen: error and message logging, tab switching, an address dialog,
 * an added-time snackbar and navigation to the map. It also has trip updates that each take the
 * trip together with the current location.
 */
package com.quatelin.driveby.ui.arrival

import android.location.Location
import com.quatelin.driveby.data.models.RideShareTrip

interface ArrivalNavigator {

    fun handleError(throwable: Throwable)

    fun logError(throwable: Throwable)

    fun logMessage(message: String, rideShareTrip: RideShareTrip?)

    fun logMessage(message: String)

    fun switchTab(index: Int, animated: Boolean)

    fun showNextAddressDialog(address: String)

    fun navigateToMapFragment()

    fun showAddedTimeSnackbar(extraTime: Long, formattedScheduledTime: String)

    fun rollbackRideStatuses(rideShareTrip: RideShareTrip, currentLocation: Location)

    fun updateRideShareTripStatusOnArrival(rideShareTrip: RideShareTrip, currentLocation: Location)

    fun updateSeatsOnDeparture(rideShareTrip: RideShareTrip, currentLocation: Location)

}
