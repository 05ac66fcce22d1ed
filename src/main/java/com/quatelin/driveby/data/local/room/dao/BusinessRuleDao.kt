/*
 * Declares Room queries for the business_rules table, on top of BaseDao's insert and update
 * methods.
 */
package com.quatelin.driveby.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.quatelin.driveby.data.models.BusinessRule
import io.reactivex.Single

@Dao
interface BusinessRuleDao :
    BaseDao<BusinessRule> {
    /**
     * Returns only the raw rulesJson strings, one per row, not BusinessRule objects.
     */
    @Query("SELECT business_rules.rulesJson FROM business_rules")
    fun loadAll(): Single<List<String>>

    @Query("SELECT * FROM business_rules LIMIT 1")
    fun getAnyBusinessRule(): List<BusinessRule>
}
