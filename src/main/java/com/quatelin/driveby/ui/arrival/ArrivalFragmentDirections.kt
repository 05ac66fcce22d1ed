/*
 * Supplies the two argument-free navigation actions out of the arrival screen, to the map and to
 * pickup details; the private constructor leaves only the companion functions usable.
 */
package com.quatelin.driveby.ui.arrival

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quatelin.driveby.R

class ArrivalFragmentDirections private constructor() {
  companion object {
    fun actionArrivalFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_arrivalFragment_to_mapFragment)

    fun actionArrivalFragmentToPickupDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_arrivalFragment_to_pickupDetailsFragment)
  }
}
