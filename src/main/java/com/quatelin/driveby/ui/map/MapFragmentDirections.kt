/*
 * Builds the navigation action from the map to the arrival screen, packing the trip and the
 * current location as parcelables in the arguments bundle.
 */
package com.quatelin.driveby.ui.map

import android.location.Location
import android.os.Bundle
import androidx.navigation.NavDirections
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.RideShareTrip

/**
 * The map's one action, to the arrival screen, with the keys ArrivalFragmentArgs reads.
 */
class MapFragmentDirections private constructor() {
  /**
   * A data class, so two directions with an equal trip and location compare equal; callers only
   * see it as NavDirections.
   */
  private data class ActionMapFragmentToArrivalFragment(
    val rideShareTrip: RideShareTrip,
    val currentLocation: Location
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mapFragment_to_arrivalFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelable("rideShareTrip", this.rideShareTrip)
      result.putParcelable("currentLocation", this.currentLocation)
      return result
    }
  }

  companion object {
    fun actionMapFragmentToArrivalFragment(rideShareTrip: RideShareTrip, currentLocation: Location): NavDirections =
        ActionMapFragmentToArrivalFragment(rideShareTrip, currentLocation)
  }
}
