/*
 * Reads trips together with their related rides and seats as TripWithRidesAndSeats objects.
 */
package com.quatelin.driveby.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.quatelin.driveby.data.models.room.TripWithRidesAndSeats
import io.reactivex.Observable

@Dao
interface TripWithRidesAndSeatsDao {

    /**
     * Room re-emits on this Observable whenever the queried tables change.
     */
    @Query("SELECT * FROM trips where id=:id")
    fun getTrip(id: Int): Observable<TripWithRidesAndSeats>

    @Query("SELECT * FROM trips")
    fun getAllTrips(): Observable<List<TripWithRidesAndSeats>>

    /**
     * Room expands the list into the IN clause; ids with no trip row add nothing to the result.
     */
    @Query("SELECT * FROM trips WHERE id IN (:tripIds)")
    fun getTripsWithRidesAndSeats(tripIds: List<Int>): Observable<List<TripWithRidesAndSeats>>

}
