/*
 * Builds the display state for one drop-off row from a Ride: the name and initials come from
 * RideUtils, and the mobility aid list is computed once in init. Because the fields are
 * ObservableFields, a bound layout reads them, and they are not recomputed if the Ride changes
 * later.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff

import androidx.databinding.ObservableField

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimary
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondary
import com.quatelin.driveby.utils.RideUtils

import java.util.ArrayList

class DropoffPassengerItemViewModel(mRide: Ride) {

    /**
     * DropoffPassengerItemViewModel shows the main passenger of a ride
     */
    val passengerName = ObservableField<String>(RideUtils.getMainPassengerNamePlus(mRide))
    val passengerInitials = ObservableField<String>(RideUtils.getMainPassengerInitials(mRide))
    val mobilityAids: ObservableField<List<MobilityAidListItem>> = ObservableField()

    init {
        getAllMobilityAids(mRide)
    }

    private fun getAllMobilityAids(ride: Ride) {
        val primaryList = ArrayList<MobilityAidListItem>()
        val secondaryList = ArrayList<MobilityAidListItem>()
        // Seats marked noShow are dropped first, so the first remaining seat supplies the primary
        // aids even when an earlier seat was a no-show; for example seats [no-show, B with x, C
        // with y and z] give [primary x, secondary y, secondary z].
        val nonEmptySeats = ride.seats.filterNot { it.noShow }
        if (nonEmptySeats.isNotEmpty()) {
            nonEmptySeats[0].mobilityAids?.forEach {
                primaryList.add(MobilityAidPrimary(it.name))
            }
            if (nonEmptySeats.size > 1) {
                for (index in 1 until nonEmptySeats.size) {
                    nonEmptySeats[index].mobilityAids?.forEach {
                        secondaryList.add(MobilityAidSecondary(it.name))
                    }
                }
            }
        }

        val mobilityAidsList = ArrayList<MobilityAidListItem>()
        if (primaryList.isNotEmpty()) {
            mobilityAidsList.addAll(primaryList)
        }

        if (secondaryList.isNotEmpty()) {
            mobilityAidsList.addAll(secondaryList)
        }
        mobilityAids.set(mobilityAidsList)
    }
}
