/*
 * Declares Room queries for the seats table, on top of BaseDao's insert and update methods.
 */
package com.quatelin.driveby.data.local.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.quatelin.driveby.data.models.Seat
import io.reactivex.Single

@Dao
interface SeatDao :
    BaseDao<Seat> {

    /**
     * Reads the table once through a Single, while loadAll returns LiveData that Room re-runs when
     * the table changes.
     */
    @Query("SELECT * FROM seats")
    fun getAll(): Single<List<Seat>>

    @Query("SELECT * FROM seats")
    fun loadAll(): LiveData<List<Seat>>

    @Update
    fun updateSeats(seats: List<Seat>)
}
