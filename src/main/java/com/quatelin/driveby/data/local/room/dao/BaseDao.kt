package com.quatelin.driveby.data.local.room.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.quatelin.driveby.data.models.room.BaseRoomModel
import java.util.Date

/**
 * A base interface for all Data Access Objects
 */
interface BaseDao<T : BaseRoomModel> {

    /**
     * REPLACE removes any row with the same key and inserts this one instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(modelData: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(modelDataList: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(modelData: T)

    companion object {

        /**
         * A wrapper class for [BaseDao] to set the input room model's updatedAt field before inserting it.
         */
        open class DaoWrapper<P : BaseRoomModel, T : BaseDao<P>>(private val daoInstance: T) {

            fun insertWithTimestampData(modelData: P) {
                // Mutates the given model, so the caller's object also holds the new updatedAt.
                modelData.updatedAt = Date(System.currentTimeMillis())
                daoInstance.insert(modelData)
            }

            fun insertAllWithTimestampData(modelData: List<P>) {
                modelData.forEach {
                    // Each model reads the clock separately, so timestamps within one batch can
                    // differ slightly.
                    it.updatedAt = Date(System.currentTimeMillis())
                }
                daoInstance.insertAll(modelData)
            }
        }

    }

}
