/*
 * Returns the full address of the first ride, or an empty string when the list is empty, so it
 * never throws on no rides.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride
import io.reactivex.functions.Function

object FirstRideAddress : Function<List<Ride>, String> {

    override fun apply(rides: List<Ride>): String {
        if (rides.isNotEmpty()) {
            return rides[0].fullAddress
        } else {
            return ""
        }
    }
}
