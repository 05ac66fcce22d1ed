/*
 * Declares Room queries for the payment_actions table, on top of BaseDao's insert and update
 * methods.
 */
package com.quatelin.driveby.data.local.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.quatelin.driveby.data.models.PaymentAction

@Dao
interface PaymentActionDao :
    BaseDao<PaymentAction> {
    @Query("SELECT * FROM payment_actions")
    fun loadAll(): LiveData<List<PaymentAction>>

    /**
     * Returns at most one row; an empty list means the table is empty.
     */
    @Query("SELECT * FROM payment_actions LIMIT 1")
    fun getAnyPaymentType(): List<PaymentAction>

    /**
     * Clears every payment action row.
     */
    @Query("DELETE FROM payment_actions")
    fun deleteAll()
}
