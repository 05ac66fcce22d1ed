/*
 * Drives the arrival screen of a shared trip: it loads the trip's rides with their seats and
 * mobility aids, splits them into pickup and drop-off lists, runs a no-show countdown, and saves
 * seats when departing before sending the screen back to the map. The view reads state from the
 * LiveData and ObservableBoolean fields, and screen actions go through the navigator. All async
 * work is added to compositeDisposable, subscribed on the io scheduler and observed on the ui
 * scheduler. currentLocation must be assigned before performInitialRideShareActions,
 * updateSeatsOnDeparture or rollBackRideShareStatuses is called, since each of them reads it.
 */
package com.quatelin.driveby.ui.arrival

import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.crashlytics.android.Crashlytics
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.ui.base.BaseViewModel
import com.quatelin.driveby.utils.RideUtils
import com.quatelin.driveby.utils.SchedulerProvider
import com.quatelin.driveby.utils.TimeUtils
import com.wardellbagby.rxcountdowntimer.RxCountDownTimer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class ArrivalViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ArrivalNavigator>(dataManager, schedulerProvider) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var currentLocation: Location

    val rideShareTrip = MutableLiveData<RideShareTrip>()
    val pickupsLiveData = MutableLiveData<List<Ride>>()
    val dropOffsLiveData = MutableLiveData<List<Ride>>()

    /**
     * Starts at 0 from init; onButtonDepartClick treats 1 as the tab where departing goes ahead.
     */
    val currentTab = MutableLiveData<Int>()

    val displayNoShowTimer = ObservableBoolean(true)
    /**
     * Posted on every countdown tick, ending at 0.
     */
    val noShowSecondsLeft = MutableLiveData<Long>()

    // flow control booleans for displaying or not no show timer, no show reason buttons and payment buttons
    val noShowTimerDone = ObservableBoolean(false)
    /**
     * These keep their defaults until getBusinessRules, started from init, overwrites them with
     * the loaded rules.
     */
    val displayPaymentTypes = ObservableBoolean(true)
    val displayNoShowReasons = ObservableBoolean(true)
    val reservationPaymentsOn = ObservableBoolean(false)

    val speedOverMax = ObservableBoolean(false)

    var onBoardId: String? = null

    /**
     * The trip is published at once, then its rides are reloaded by trip id, enriched with seats
     * and mobility aids, and reconciled against the lists already shown.
     */
    fun getAllTrips(trip: RideShareTrip) {
        rideShareTrip.value = trip
        val tripIds = trip.rides.map { ride -> ride.tripId }
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.getTripsWithRidesAndSeats(tripIds)
                .subscribeOn(schedulerProvider.io())
                .map { trips ->
                    val rides = arrayListOf<Ride>()
                    for (tripWithSeats in trips) {
                        // Only rides whose id is in the passed trip are kept, so other rides of
                        // the same trip are left out; a trip with null rides or seats is skipped
                        // entirely.
                        val relevantRides = tripWithSeats.rides?.filter { ride -> trip.rides.any { shownRide -> shownRide.id == ride.id } }
                        val seats = tripWithSeats.seats?.filter { seat -> seat.tripId == tripWithSeats.trip?.id }
                        if (relevantRides != null && seats != null) {
                            // Each kept ride gets its own new list holding that trip's seats.
                            relevantRides.forEach { ride -> ride.seats = seats.toMutableList() }
                            rides.addAll(relevantRides)
                        }
                    }
                    rides
                }
                .observeOn(schedulerProvider.ui())
                .concatMapSingle { rides ->
                    dataManager.getMobilityAidsForAllSeats(rides)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                }
                .distinctUntilChanged()
                .subscribe({
                    // A shown pickup whose trip no longer appears is kept and marked cancelled.
                    // For example, if pickups for trips A and B are shown and the new list has
                    // only A, B's ride is appended back with status cancelled and allIndicated
                    // true.
                    pickupsLiveData.value?.let { pickups ->
                        val cancelled = pickups.filter { pickup -> !it.any { ride -> ride.tripId == pickup.tripId } }
                        if (cancelled.isNotEmpty()) {
                            cancelled.forEach { ride ->
                                ride.tripStatus = "cancelled"
                                ride.allIndicated = true
                            }
                            (it as MutableList<Ride>).addAll(cancelled)
                        }
                    }

                    // Drop-offs that disappear are likewise appended back, but as completed.
                    dropOffsLiveData.value?.let { dropOffs ->
                        val finished = dropOffs.filter { dropOff -> !it.any { ride -> ride.tripId == dropOff.tripId } }
                        if (finished.isNotEmpty()) {
                            finished.forEach { ride ->
                                ride.tripStatus = "completed"
                            }
                            (it as MutableList<Ride>).addAll(finished)
                        }
                    }

                    rideShareTrip.value?.rides = it
                    // The trip's rides were changed in place, so the same object is assigned again
                    // to notify observers.
                    rideShareTrip.value = rideShareTrip.value
                    // The split happens after the appends, so cancelled and completed rides still
                    // appear in their lists.
                    val (pickups, dropOffs) = RideUtils.splitRidesIntoPickupDropOff(it)
                    pickupsLiveData.value = pickups
                    dropOffsLiveData.value = dropOffs
                    setIsLoading(false)
                }, {
                    navigator?.logError(it)
                    navigator?.handleError(Exception("Unable to retrieve mobility aids."))
                    Crashlytics.logException(it)
                    setIsLoading(false)
                }))
    }

    /**
     * Loading is set here but not cleared in this method. Without pickups there is nobody to wait
     * for, so the timer is hidden and marked done right away.
     */
    fun performInitialRideShareActions(trip: RideShareTrip) {
        setIsLoading(true)

        if (RideUtils.containsPickups(trip.rides)) {
            displayNoShowTimer.set(true)
            initializeNoShowTimer(trip)
        } else {
            displayNoShowTimer.set(false)
            noShowTimerDone.set(true)
        }
        navigator?.updateRideShareTripStatusOnArrival(trip, currentLocation)
    }

    private fun initializeNoShowTimer(rideShareTrip: RideShareTrip) {
        compositeDisposable.add(dataManager.getBusinessRules()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .flatMapObservable { businessRules: BusinessRules ->
                val defaultNoShowTime: Long = businessRules.noShowWaitTime.toLong()
                val earliestPickupScheduledTime = RideUtils.getEarliestPickupScheduledTime(rideShareTrip.rides)
                // Integer division drops leftover milliseconds; the value is zero or negative once
                // the earliest pickup time has passed.
                val secondsUntilPickup = TimeUtils.millisUntil(earliestPickupScheduledTime) / 1000
                // A pickup still ahead adds its gap to the wait. For example, a wait of 300 s with
                // the earliest pickup 120 s away counts down from 420; a late arrival waits 300 s.
                if (secondsUntilPickup > 0L) {
                    navigator?.let {
                        // Formats the pickup time on a 12-hour clock with AM/PM, using the device
                        // locale.
                        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
                        val formattedTime = formatter.format(earliestPickupScheduledTime)
                        it.showAddedTimeSnackbar(
                            secondsUntilPickup,
                            formattedTime
                        )
                    }
                    return@flatMapObservable RxCountDownTimer.create(
                        defaultNoShowTime + secondsUntilPickup,
                        1,
                        TimeUnit.SECONDS
                    ).toObservable()
                } else {
                    return@flatMapObservable RxCountDownTimer.create(
                        defaultNoShowTime,
                        1,
                        TimeUnit.SECONDS
                    ).toObservable()
                }
            }
            .subscribe({ timeLeft: Long? ->
                noShowSecondsLeft.postValue(timeLeft)
                // noShowTimerDone is set only on the final tick of 0, which the views use to move
                // past the timer.
                if (timeLeft == 0L) {
                    noShowTimerDone.set(true)
                }
            }, {
                navigator?.logError(it)
                navigator?.handleError(it)
            }))
    }

    /**
     * A null trip shows a departure error. A trip with no rides goes straight to the map and
     * leaves loading on. Otherwise the navigator is told first, then the seats are saved locally,
     * and the map opens only after that save succeeds.
     */
    fun updateSeatsOnDeparture(rideShareTrip: RideShareTrip?) {

        rideShareTrip?.let { trip ->
            setIsLoading(true)
            if (trip.rides.isEmpty()) {
                navigator?.navigateToMapFragment()
            } else {

                navigator?.updateSeatsOnDeparture(trip, currentLocation)

                // Seats of rides marked cancelled in getAllTrips are not saved.
                val seats = trip.rides
                    .filter { ride -> ride.tripStatus != "cancelled" }
                    .flatMap { ride -> ride.seats }

                compositeDisposable.add(dataManager.updateLocalSeats(seats)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        setIsLoading(false)
                        navigator?.navigateToMapFragment()
                    }, { throwable ->
                        setIsLoading(false)
                        Crashlytics.logException(throwable)
                        navigator?.logError(throwable)
                        navigator?.handleError(Throwable("There was a problem departing."))
                    })
                )
            }
        } ?: navigator?.handleError(Throwable("There was a problem departing."))
    }

    /**
     * Does nothing until a trip has been loaded.
     */
    fun rollBackRideShareStatuses() {
        rideShareTrip.value?.let {
            setIsLoading(true)
            navigator?.rollbackRideStatuses(it, currentLocation)
        }
    }

    /**
     * On tab 1, departing first checks for a next ride address, and a non-empty one opens a dialog
     * instead. On another tab, a known empty pickup list goes to the map. A pickup list that is
     * null or has rides switches to tab 1.
     */
    fun onButtonDepartClick() {
        if (currentTab.value == 1) {
            setIsLoading(true)
            compositeDisposable.add(
                dataManager.getNextRideAddress()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        if (it.isNotEmpty()) {
                            navigator?.showNextAddressDialog(it)
                            setIsLoading(false)
                        } else {
                            // Loading stays on here; updateSeatsOnDeparture takes over and clears
                            // it.
                            updateSeatsOnDeparture(rideShareTrip.value)
                        }
                    }, {
                        setIsLoading(false)
                        navigator?.handleError(it)
                    })
            )
        } else if (pickupsLiveData.value != null && pickupsLiveData.value!!.isEmpty()) {
            navigator?.navigateToMapFragment()
        } else {
            navigator?.switchTab(1, true)
        }
    }

    fun getBusinessRules() {
        compositeDisposable.add(dataManager.getBusinessRules()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ businessRules ->
                displayPaymentTypes.set(businessRules.displayPaymentTypes)
                displayNoShowReasons.set(businessRules.displayNoShowReasons)
                reservationPaymentsOn.set(businessRules.reservationPaymentsOn)
            }, { throwable ->
                navigator?.handleError(
                    throwable
                )
            }))
    }

    /**
     * Both values are passed on as they are, null included, and stored through dataManager.
     */
    fun setSavedStateItems(rideShareTrip: RideShareTrip?, currentLocation: Location?) {
        dataManager.setArrivalFragRideShare(rideShareTrip)
        dataManager.setArrivalFragLocation(currentLocation)
    }

    /**
     * The init block comes after every property declaration, so currentTab and the flags that
     * getBusinessRules sets already exist when it runs.
     */
    init {
        currentTab.value = 0
        getBusinessRules()
        onBoardId = dataManager.onBoardDeviceID
    }
}
