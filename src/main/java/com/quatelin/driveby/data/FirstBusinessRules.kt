/*
 * Returns the first rules entry; an empty list throws IndexOutOfBoundsException, which
 * EmptyBusinessRulesFallback prevents when applied first.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.BusinessRules
import io.reactivex.functions.Function

object FirstBusinessRules : Function<List<BusinessRules>, BusinessRules> {

    override fun apply(businessRules: List<BusinessRules>): BusinessRules {
        return businessRules[0]
    }
}
