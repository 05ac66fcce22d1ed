package com.quatelin.driveby.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.room.Trip
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class RideDao {

    @Query("SELECT * FROM rides")
    abstract fun getAll(): List<Ride>

    @Query("SELECT * FROM rides")
    abstract fun getAllSingle(): Single<List<Ride>>

    @Query("SELECT * FROM rides")
    abstract fun loadAll(): Observable<List<Ride>>

    @Query("SELECT * FROM trips WHERE id=:id")
    abstract fun getTrip(id: Int): Trip?

    @Insert
    abstract fun insertTrip(trip: Trip): Long

    /**
     * Uses the default ABORT strategy, so a primary-key conflict throws instead of replacing.
     */
    @Insert
    abstract fun insertRide(ride: Ride): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSeats(seats: List<Seat>)

    @Update
    abstract fun updateRides(rides: List<Ride>)

    @Update
    abstract fun updateRide(ride: Ride)

    /**
     * Returns the number of rows changed, which is 0 when no ride has that tripId.
     */
    @Query("UPDATE rides SET trip_status=:newStatus WHERE trip_id=:tripId")
    abstract fun updateRideStatus(newStatus: String, tripId: Int): Int

    @Delete
    abstract fun deleteRides(rides: List<Ride>)

    /**
     * Deletes only rides; trips and seats rows stay.
     */
    @Query("DELETE FROM rides")
    abstract fun deleteAllRides()

    /**
     * Repopulates the stored rides from a new list while keeping the primary keys of the rides that are
     * already stored. New rides get their trip and seats inserted as well.
     */
    @Transaction
    open fun insertRidesWithSeats(rides: List<Ride>) {
        // 1) Stored rides whose tripId is in the list, or whose status is completed, are kept; the others are deleted.
        // 2) Rides in the list that match a stored pickup or dropoff (same tripId AND isPickup/isDropoff) take over
        //    the stored id, get their status reconciled with the stored one and are updated if they differ.
        // 3) The remaining rides in the list are inserted, together with their trip (if missing) and their seats.
        val storedRides = getAll()
        val ridesToDelete = ArrayList<Ride>()
        storedRides.forEach {
            // If the ride matches any in the list or has a status of completed, it will be kept
            if (!rides.any { ride -> ride.tripId == it.tripId } && it.tripStatus != "completed") ridesToDelete.add(it)
        }
        // storedRides still holds the deleted rows, but their tripIds are absent from the list, so
        // they never match below.
        deleteRides(ridesToDelete)
        rides.forEach { ride ->
            val storedRide = storedRides.firstOrNull {
                (it.isPickup == ride.isPickup && it.tripId == ride.tripId) || (it.isDropoff == ride.isDropoff && it.tripId == ride.tripId)
            }
            // First match wins. With the same tripId, a stored pickup (isPickup true, isDropoff
            // false) never matches an incoming dropoff (false, true).
            if (storedRide != null) {
                // Taking the stored id makes updateRide write to the existing row.
                ride.id = storedRide.id
                // check the status of the stored ride
                if (ride != storedRide) {
                    // don't let the status from the endpoint move the stored status backwards
                    when (storedRide.tripStatus) {
                        "in progress" -> {
                            // if the endpoint has a status of assigned/on-the-way/arrived, change to in progress
                            if (ride.tripStatus == "assigned" ||
                                ride.tripStatus == "on the way" ||
                                ride.tripStatus == "arrived"
                            ) {
                                ride.tripStatus = "in progress"
                            }
                        }
                        "completed" -> {
                            // a completed trip stays completed unless the endpoint now shows it as cancelled
                            if (ride.tripStatus != "cancelled") {
                                ride.tripStatus = "completed"
                            }
                        }
                        "cancelled" -> {
                            // a cancelled trip stays cancelled
                            ride.tripStatus = "cancelled"
                        }
                        "no show" -> {
                            // like completed, a no show stays no show unless the endpoint now shows it as cancelled
                            if (ride.tripStatus != "cancelled") {
                                ride.tripStatus = "no show"
                            }
                        }
                        "on the way" -> {
                            // if the trip is currently on the way, but the new ride shows assigned then it must be
                            // on the way. Otherwise leave it alone
                            if (ride.tripStatus == "assigned") {
                                ride.tripStatus = "on the way"
                            }
                        }
                        "arrived" -> {
                            // if the trip is arrived and now currently showing as assigned or on the way, then
                            // that must be bogus. Otherwise, leave it be
                            if (ride.tripStatus == "assigned" || ride.tripStatus == "on the way") {
                                ride.tripStatus = "arrived"
                            }
                        }
                    }
                    // Stored statuses not listed above, such as assigned, take the endpoint value
                    // unchanged.
                    updateRide(ride)
                }
            } else {
                // A trip must be inserted for each ride with the tripId
                if (getTrip(ride.tripId) == null) {
                    // Inserted before the ride; a later ride with the same tripId, such as the
                    // dropoff, then finds it and skips this.
                    insertTrip(Trip(ride.tripId))
                }
                // Insert the ride as is
                insertRide(ride)
                // Set the tripId of each seat so it can be added to the seat table, then insert it
                ride.seats.forEach {
                    // Seats are linked to the trip, not the ride; insertSeats uses REPLACE, so
                    // seats already stored with the same key are overwritten.
                    it.tripId = ride.tripId
                }
                insertSeats(ride.seats)
            }
        }
    }

}
