package com.quatelin.driveby.data.models.room

import androidx.room.Embedded
import androidx.room.Relation

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat

/*
* one to many relationship between one ride to multiple seats
* */
class RideWithSeats {

    @Embedded
    var ride: Ride? = null

    /**
     * Seats are matched by trip_id, so every seat on the ride's trip appears here.
     */
    @Relation(parentColumn = "trip_id", entityColumn = "trip_id", entity = Seat::class)
    var seats: List<Seat>? = null

}
