/*
 * Backs one pickup passenger row. It is built from a Ride and exposes the name, initials, price,
 * mobility aids and yes/no selection as observables for data binding, and it forwards clicks to a
 * PickupPassengerItemListener. The yes and no buttons work as a toggle pair, so at most one is
 * selected. The listener hears only when a button becomes selected, not when it is cleared.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimary
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondary
import com.quatelin.driveby.utils.RideUtils

class PickupPassengerItemViewModel(mRide: Ride, private val mListener: PickupPassengerItemListener,
                                   isReservationPaymentsOn: Boolean) {

    val rideObservable = ObservableField<Ride>(mRide)
    val passengerNameObservable = ObservableField<String>(RideUtils.getMainPassengerNamePlus(mRide))
    val passengerInitialsObservable = ObservableField<String>(RideUtils.getMainPassengerInitials(mRide))
    val mobilityAidsObservable = ObservableField<List<MobilityAidListItem>>()
    val priceObservable = ObservableField<Double>(RideUtils.getTotalPrice(mRide))
    val yesButtonSelected = ObservableBoolean(false)
    val noButtonSelected = ObservableBoolean(false)
    val reservationPaymentsOn = ObservableBoolean(isReservationPaymentsOn)

    init {
        // When allIndicated is false, both buttons start unselected. When it is true and every
        // seat was a no-show, No starts selected; otherwise Yes does.
        if (mRide.allIndicated) {
            if (RideUtils.seatsAllNoShowed(mRide)) {
                noButtonSelected.set(true)
                yesButtonSelected.set(false)
            } else {
                yesButtonSelected.set(true)
                noButtonSelected.set(false)
            }
        }
        getAllMobilityAids(mRide)
    }

    fun onCommentClick(ride: Ride) {
        mListener.onCommentClick(ride)
    }

    /**
     * Example: if Yes is already on, a tap clears both with no callback. If No is on, a tap turns
     * Yes on and No off, then calls onBoardedClick.
     */
    fun onYesButtonClick(ride: Ride) {
        if (yesButtonSelected.get()) {
            yesButtonSelected.set(false)
            noButtonSelected.set(false)
        } else {
            yesButtonSelected.set(true)
            noButtonSelected.set(false)
            mListener.onBoardedClick(ride)
        }
    }

    /**
     * Mirrors onYesButtonClick: only a change to selected reaches the listener, through
     * onNoShowClick.
     */
    fun onNoButtonClick(ride: Ride) {
        if (noButtonSelected.get()) {
            noButtonSelected.set(false)
            yesButtonSelected.set(false)
        } else {
            noButtonSelected.set(true)
            yesButtonSelected.set(false)
            mListener.onNoShowClick(ride)
        }
    }

    fun onRideStatusClicked(ride: Ride) {
        mListener.onRideStatusClick(ride)
    }

    // The first seat's aids are primary, those of the remaining seats secondary
    private fun getAllMobilityAids(ride: Ride) {
        val primaryAids = ArrayList<MobilityAidListItem>()
        val secondaryAids = ArrayList<MobilityAidListItem>()
        // A ride with no seats still gets an empty list rather than null, and a seat whose
        // mobilityAids is null adds nothing.
        if (ride.seats.isNotEmpty()) {
            ride.seats[0].mobilityAids?.forEach {
                primaryAids.add(MobilityAidPrimary(it.name))
            }
            if (ride.seats.size > 1) {
                val seats = ArrayList<MobilityAidListItem>()
                for (i in 1 until ride.seats.size) {
                    ride.seats[i].mobilityAids?.let {
                        for (mobilityAid in it) {
                            seats.add(MobilityAidSecondary(mobilityAid.name))
                        }
                    }
                }
                secondaryAids.addAll(seats)
            }
        }
        // Example: seat 0 has aids [A] and seat 1 has [B, C], giving [Primary A, Secondary B,
        // Secondary C].
        val totalAids = ArrayList<MobilityAidListItem>()
        if (primaryAids.isNotEmpty())
            totalAids.addAll(primaryAids)
        if (secondaryAids.isNotEmpty())
            totalAids.addAll(secondaryAids)
        mobilityAidsObservable.set(totalAids)
    }

    /**
     * Implemented by the row's host, which receives the Ride passed to each click method.
     */
    interface PickupPassengerItemListener {
        fun onBoardedClick(ride: Ride)

        fun onNoShowClick(ride: Ride)

        fun onRideStatusClick(ride: Ride)

        fun onCommentClick(ride: Ride)
    }


}
