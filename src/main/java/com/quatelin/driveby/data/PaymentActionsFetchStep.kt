/*
 * Fetches payment actions from the REST API by passing 100 to getPaymentActionsRest, unwraps the
 * response body, and keeps only the actions named in the list handed over by the previous seeding
 * step.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.PaymentAction
import io.reactivex.Single
import io.reactivex.functions.Function

class PaymentActionsFetchStep(private val seedStep: PaymentActionsSeedStep) : Function<List<String>, Single<List<PaymentAction>>> {
    override fun apply(paymentActionStrings: List<String>): Single<List<PaymentAction>> {
        return seedStep.appDataManager
                .getPaymentActionsRest(100)
                .map(PaymentActionsBodyFunction)
                .map(PaymentActionsFilterStep(paymentActionStrings))
    }
}
