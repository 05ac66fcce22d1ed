/*
 * Filtering step in the payment-action seeding chain, run on the list fetched from the API.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.PaymentAction
import io.reactivex.functions.Function

/**
 * Keeps only the payment actions whose name appears in [paymentActionStrings].
 */
class PaymentActionsFilterStep(private val paymentActionStrings: List<String>) : Function<List<PaymentAction>?, List<PaymentAction>?> {
    override fun apply(paymentActions: List<PaymentAction>?): List<PaymentAction>? {
        // A null list passes through as null, and an empty name list yields an empty result;
        // matching is exact, case-sensitive string equality.
        return paymentActions?.filter { paymentAction ->
            paymentActionStrings.any { it == paymentAction.paymentAction }
        }
    }
}
