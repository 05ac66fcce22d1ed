package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip

import io.reactivex.functions.Function

object PollRideSharesMapper : Function<List<Ride>, List<RideShareTrip>> {

    override fun apply(data: List<Ride>): List<RideShareTrip> {
        // Same rule as RideSharesMapper: unlisted statuses pass, in-progress or arrived rides stay
        // only as drop-offs. Sorting is stable, so ties keep input order.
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
                .sortedWith(PollRideSharesAssignmentComparator())
                // then we return the sorted list mapped to [RideShareTrip]s
                .run { RideShareTrip.Mapper.fromRidesToList(this) }
    }
}
