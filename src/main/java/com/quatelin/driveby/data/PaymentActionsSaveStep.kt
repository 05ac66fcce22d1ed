/*
 * Final seeding step: it clears the stored payment actions, then writes the filtered list and
 * emits the insert's result, or emits a not-found message when there is nothing to write; both
 * branches hold their emission for 500 ms.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.PaymentAction
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class PaymentActionsSaveStep(private val seedStep: PaymentActionsSeedStep) : Function<List<PaymentAction>?, Flowable<String>> {
    override fun apply(paymentActions: List<PaymentAction>?): Flowable<String> {
        // Deleting first makes the table a replacement rather than an append, and flatMap starts
        // the insert only once the delete emits.
        return seedStep.appDataManager.mDbHelper
                .deleteAllPaymentActions()
                .subscribeOn(seedStep.appDataManager.schedulerProvider.io())
                .flatMap { _ ->
                    if (paymentActions != null && paymentActions.isNotEmpty()) {
                        seedStep.appDataManager.mDbHelper
                                .insertPaymentActionsDb(paymentActions)
                                .subscribeOn(seedStep.appDataManager.schedulerProvider.io())
                                .delay(500, TimeUnit.MILLISECONDS)
                    } else {
                        // Null or empty input still leaves the table empty, because the delete
                        // above has already run.
                        Flowable.just(seedStep.appDataManager.mContext.getString(R.string.msg_payment_actions_not_found))
                                .delay(500, TimeUnit.MILLISECONDS)
                    }
                }
    }
}
