/*
 * Calls the pickup details view model makes into its host: open or close the action list, store a
 * seat's status, flag a main-passenger no-show, report errors.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import com.quatelin.driveby.data.models.PassengerActionItem
import com.quatelin.driveby.data.models.Seat

interface PickupDetailsNavigator {

  fun onMainPassengerNoShowClicked()

  fun showPassengerActionsList()

  fun hidePassengerActionsList()

  fun updateSeat(
    seat: Seat?,
    boarded: Boolean,
    noShow: Boolean,
    paymentType: PassengerActionItem?,
    noShowReason: PassengerActionItem?
  )

  fun handleError(throwable: Throwable)
}
