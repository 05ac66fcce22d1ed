/*
 * Steps through a ride's seats in a tabbed dialog, one tab per seat, and on each Next press
 * decides whether to move on, warn or finish. onNextClick reads numTabs, currentTab and ride,
 * which the dialog's host supplies, together with the two display flags, and RideUtils judges the
 * whole ride on the last tab. currentTab starts at 0 and is never advanced here; moving is
 * requested through switchTab. All feedback goes through the navigator, so nothing visible happens
 * while none is attached.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.ui.base.BaseViewModel
import com.quatelin.driveby.utils.RideUtils
import com.quatelin.driveby.utils.SchedulerProvider

class PickupDetailsDialogViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
  BaseViewModel<PickupDetailsDialogNavigator>(dataManager, schedulerProvider) {
  var ride: Ride? = null

  val currentTab: ObservableField<Int> = ObservableField()
  val numTabs: ObservableField<Int> = ObservableField()
  val displayPaymentTypes = ObservableBoolean(true)
  val displayNoShowReasons = ObservableBoolean(true)

  init {
    currentTab.set(0)
  }

  fun onCancelClick() {
    navigator?.dismissDialog()
  }

  fun onNextClick() {
    // With no tab count or position known, the click is ignored.
    val num = numTabs.get() ?: return
    val currentTabPosition = currentTab.get() ?: return
    // True on every tab but the last: with 3 tabs, positions 0 and 1 advance and position 2 runs
    // the final check.
    if (num > currentTabPosition + 1) {
      val seat: Seat? = ride?.seats?.get(currentTabPosition)
      // A no-show seat needs a reason before leaving its tab, but only while reasons are shown.
      if (displayNoShowReasons.get()
        && seat != null
        && seat.noShow
        && seat.noShowReason == null) {
        navigator?.showNoShowReasonRequiredSnackbar()
      } else {
        navigator?.switchTab(currentTabPosition + 1, true)
      }
    } else {
      if (RideUtils.seatsAllIndicated(ride, displayPaymentTypes.get(), displayNoShowReasons.get())) {
        // If every seat is a no-show, the user must confirm first, and allIndicated is left as it
        // was.
        if (RideUtils.seatsAllNoShowed(ride)) {
          navigator?.showNoShowConfirmationAlert()
        } else {
          ride?.allIndicated = true
          navigator?.dismissDialog()
        }
      } else {
        // Records the failed check so the ride does not keep an earlier true.
        ride?.allIndicated = false
        navigator?.showMustIndicateAllPassengerStatusesSnackbar()
      }
    }
  }
}
