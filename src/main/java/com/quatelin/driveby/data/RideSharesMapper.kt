package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip

import io.reactivex.functions.Function

/**
 * This object filters and sorts the [Ride]s from the data
 * source and maps them to [RideShareTrip]s.
 */
object RideSharesMapper : Function<List<Ride>, List<RideShareTrip>> {

    override fun apply(data: List<Ride>): List<RideShareTrip> {
        // Only rides still to serve remain: in-progress or arrived rides survive only as drop-offs
        // (isPickup false), and unlisted statuses pass. sortedWith is stable, so equal assignment
        // times keep their input order.
        return data.filter {
            // filter out in progress where isPickup is true
            // filter out arrived where isPickup is true
            // filter out completed, cancelled and no shows
            when (it.tripStatus) {
                "in progress",
                "arrived" -> !it.isPickup
                "completed",
                "cancelled",
                "no show" -> false
                else -> true
            }
        }
                // first we sort the Rides by assignment time
                .sortedWith(RideSharesAssignmentComparator())
                // then we return the sorted list mapped to [RideShareTrip]s
                .run { RideShareTrip.Mapper.fromRidesToList(this) }
    }
}
