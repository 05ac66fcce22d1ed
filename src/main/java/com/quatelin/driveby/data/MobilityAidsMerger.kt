/*
 * Writes the per-seat mobility aids from RideMobilityAidsMapper back onto the ride's own seat
 * objects. Each listed seat is flagged as fetched, and the same ride instance, changed in place,
 * is returned.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.api.MobilityAid
import io.reactivex.functions.Function

object MobilityAidsMerger : Function<Pair<Ride, List<Pair<Seat, List<MobilityAid>?>>>, Ride> {

    override fun apply(rideAndmobilityAidsBySeat: Pair<Ride, List<Pair<Seat, List<MobilityAid>?>>>): Ride {
        val (ride, mobilityAidsBySeat) = rideAndmobilityAidsBySeat

        for ((first, second) in mobilityAidsBySeat) {
            // Lookup is by equality; a seat not found in ride.seats gives -1, and the indexing
            // below then throws.
            val index = ride.seats.indexOf(first)

            // A null list from a failed request is stored too, and the seat is still flagged as
            // fetched.
            ride.seats[index].mobilityAids = second
            ride.seats[index].mobilityAidsFetched = true
        }
        return ride
    }
}
