/*
 * Holds the state of one passenger's pickup panel: boarded (yes), no-show (no) or neither, whether
 * the payment or no-show reason list is open, and the mobility aids shown. Each yes or no click
 * sets the paired flags, sends the new seat status through updateSeat, and opens or closes the
 * list. Payment actions come from the data manager as LiveData mapped into list items. An empty or
 * null result starts seeding them in the background.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.PassengerActionItem
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimary
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondary
import com.quatelin.driveby.ui.base.BaseViewModel
import com.quatelin.driveby.utils.SchedulerProvider

class PickupDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<PickupDetailsNavigator>(dataManager, schedulerProvider) {
  /**
   * seat and position are set from outside; position 0 is the main passenger, who gets primary aid
   * items and cannot be marked no-show here.
   */
  val seat: MutableLiveData<Seat> = MutableLiveData()
  val position: MutableLiveData<Int> = MutableLiveData()
  val rider: MutableLiveData<Ride.Rider> = MutableLiveData()
  val mobilityAidsObservable: ObservableField<List<MobilityAidListItem>> = ObservableField()
  /**
   * Kept mutually exclusive by the click handlers; both false means no status.
   */
  val yesButtonSelected = ObservableBoolean(false)
  val noButtonSelected = ObservableBoolean(false)
  /**
   * While payment types are shown, yes only records boarding if this is already true.
   */
  val paid = ObservableBoolean(false)
  var passengerActionsLiveData: LiveData<List<PassengerActionItem>>
  var passengerActionsObservable: ObservableList<PassengerActionItem>
  val selectedPassengerAction: ObservableField<PassengerActionItem> = ObservableField()
  val passengerItemsExpanded = ObservableBoolean(true)
  val displayPaymentTypes = ObservableBoolean(true)
  val displayNoShowReasons = ObservableBoolean(true)
  val reservationPaymentsOn = ObservableBoolean(false)

  init {
    // Runs on each emission while observed; the null check makes both null and an empty list start
    // seeding, and the mapper still gets that value.
    passengerActionsLiveData = Transformations.map(dataManager.getAllPaymentActions()
    ) { paymentActions ->
      if (paymentActions?.isEmpty() != false) {
        seedPaymentActions()
      }

      return@map PassengerActionItem.Mapper.fromPaymentActions(paymentActions)
    }

    // Starts empty; nothing in this class fills it.
    passengerActionsObservable = ObservableArrayList<PassengerActionItem>()
  }

  val seatAsLiveData: LiveData<Seat>
    get() = seat


  /**
   * Does nothing until position is set or when the seat has no aids; each aid becomes a primary
   * item at position 0, else secondary, by name.
   */
  fun getMobilityAids(seat: Seat) {
    val pos = position.value ?: return
    val mobilityAids = seat.mobilityAids ?: return
    val mobilityAidList = mobilityAids.map { mobilityAid ->
      if (pos != 0) MobilityAidSecondary(
        mobilityAid.name
      ) else MobilityAidPrimary(mobilityAid.name)
    }
    mobilityAidsObservable.set(mobilityAidList)
  }

  /**
   * Works on the io scheduler and ignores the result; only errors reach the navigator.
   */
  fun seedPaymentActions() {
    compositeDisposable.add(
        dataManager.seedPaymentActions()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { s ->
                },
                { throwable -> navigator?.handleError(throwable) })
    )
  }

  /**
   * Collapsing is always allowed, but expanding only once yes or no is picked, so the list never
   * opens without a status.
   */
  fun togglePassengerItems() {
    if (passengerItemsExpanded.get()) {
      navigator?.hidePassengerActionsList()
      passengerItemsExpanded.set(false)
    } else {
      if (yesButtonSelected.get() || noButtonSelected.get()) {
        navigator?.showPassengerActionsList()
        passengerItemsExpanded.set(true)
      }
    }
  }

  fun onYesButtonClick() {
    // A second press on a selected yes clears both flags, resets the seat to neither boarded nor
    // no-show, and closes the list.
    if (yesButtonSelected.get()) {
      yesButtonSelected.set(false)
      noButtonSelected.set(false)
      navigator?.updateSeat(seat.value, false, false, null, null)
      if (passengerItemsExpanded.get()) {
        navigator?.hidePassengerActionsList()
        passengerItemsExpanded.set(false)
      }
    } else {
      yesButtonSelected.set(true)
      noButtonSelected.set(false)
      // Example: payment types shown and not paid, so the flag is set but the seat is not updated
      // until payment is chosen from the list opened below.
      if (!displayPaymentTypes.get() || paid.get()) {
        navigator?.updateSeat(seat.value, true, false, null, null)
      }
      if (!passengerItemsExpanded.get() && displayPaymentTypes.get()) {
        navigator?.showPassengerActionsList()
        passengerItemsExpanded.set(true)
      }
    }
  }

  fun onNoButtonClick() {
    if (noButtonSelected.get()) {
      noButtonSelected.set(false)
      yesButtonSelected.set(false)
      navigator?.updateSeat(seat.value, false, false, null, null)
      if (passengerItemsExpanded.get()) {
        navigator?.hidePassengerActionsList()
        passengerItemsExpanded.set(false)
      }
    } else {
      val pos = position.value
      // A null position counts as a non-main passenger; position 0 is handed to the navigator
      // instead.
      if (pos == null || pos != 0) {
        noButtonSelected.set(true)
        yesButtonSelected.set(false)
        navigator?.updateSeat(seat.value, false, true, null, null)
        if (!passengerItemsExpanded.get() && displayNoShowReasons.get()) {
          navigator?.showPassengerActionsList()
          passengerItemsExpanded.set(true)
        }
      } else {
        navigator?.onMainPassengerNoShowClicked()
      }
    }
  }
}
