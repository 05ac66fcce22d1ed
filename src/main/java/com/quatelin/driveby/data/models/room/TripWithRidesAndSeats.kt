package com.quatelin.driveby.data.models.room

import androidx.room.Embedded
import androidx.room.Relation

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat

/*
 * one to many relationship between one trip to multiple ride
 * one to many relationship between one trip to multiple seats
 * */
class TripWithRidesAndSeats {

    @Embedded
    var trip: Trip? = null

    /**
     * Both relations join Trip.id to the child's trip_id column; Room fills these lists when the
     * relation is queried.
     */
    @Relation(parentColumn = "id", entityColumn = "trip_id", entity = Ride::class)
    var rides: List<Ride>? = null

    @Relation(parentColumn = "id", entityColumn = "trip_id", entity = Seat::class)
    var seats: List<Seat>? = null

}
