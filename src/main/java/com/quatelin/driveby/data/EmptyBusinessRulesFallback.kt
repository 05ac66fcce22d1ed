/*
 * Makes sure the rules list is never empty by putting in one default-constructed BusinessRules, so
 * FirstBusinessRules, which reads element 0, always has an entry.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.BusinessRules
import io.reactivex.functions.Function

object EmptyBusinessRulesFallback : Function<List<BusinessRules>, List<BusinessRules>> {

    override fun apply(businessRules: List<BusinessRules>): List<BusinessRules> {
        return if (businessRules.isEmpty()) {
            listOf(BusinessRules())
        } else {
            businessRules
        }
    }
}
