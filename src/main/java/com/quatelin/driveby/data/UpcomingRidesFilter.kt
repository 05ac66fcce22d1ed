package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride
import io.reactivex.functions.Function

object UpcomingRidesFilter : Function<List<Ride>, List<Ride>> {

    override fun apply(rides: List<Ride>): List<Ride> {
        // Only include rides that are upcoming, so we can get the next ride address
        return rides.filter { ride ->
            when (ride.tripStatus) {
                "arrived", "in progress" -> !ride.isPickup
                "completed", "cancelled", "no show" -> false
                else -> true
            }
        }
    }
}
