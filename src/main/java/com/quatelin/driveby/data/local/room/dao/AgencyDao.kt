/*
 * Declares Room queries for the agencies table, on top of the insert and update methods inherited
 * from BaseDao.
 */
package com.quatelin.driveby.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.quatelin.driveby.data.models.Agency
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface AgencyDao :
    BaseDao<Agency> {
    @Query("SELECT * FROM agencies")
    fun loadAll(): Flowable<List<Agency>>

    /**
     * Skips rows whose location column is NULL.
     */
    @Query("SELECT * FROM agencies WHERE location IS NOT NULL")
    fun loadAllWithLocations(): Maybe<List<Agency>>

    /**
     * With LIMIT 1 the result is an empty list when the table has no rows.
     */
    @Query("SELECT * FROM agencies LIMIT 1")
    fun getAnyAgency(): List<Agency>
}
