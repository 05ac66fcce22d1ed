package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.BusinessRules

import io.reactivex.functions.Function

/**
 * Return the payment types from the business rules
 * followed by the no show reasons, combined into a
 * single list.
 */
object PaymentTypesAndNoShowReasons : Function<BusinessRules, List<String>> {

    override fun apply(it: BusinessRules): List<String> {
        // Payment types always come first, then no show reasons; duplicates are kept.
        return it.paymentTypes + it.noShowReasons
    }
}
