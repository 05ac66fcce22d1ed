/*
 * Decides whether payment actions need seeding and, if they do, runs the chain: business rules,
 * mapped through PaymentTypesAndNoShowReasons into the list of names that the fetch step expects,
 * then the filtered API fetch, then the database save.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.R
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * The later steps receive this instance so they can reach appDataManager.
 */
class PaymentActionsSeedStep(val appDataManager: AppDataManager) : Function<Boolean, Flowable<String>> {

    override fun apply(needsSeeding: Boolean): Flowable<String> {
        return if(needsSeeding) {
            appDataManager.getBusinessRules()
                    .map(PaymentTypesAndNoShowReasons)
                    .flatMap(PaymentActionsFetchStep(this))
                    .flatMapPublisher(PaymentActionsSaveStep(this))
        } else {
            // When no seeding is needed, a fixed message is emitted after 500 ms instead.
            Flowable.just(appDataManager.mContext.getString(R.string.msg_payment_action_db_seed_not_needed))
                    .delay(500L, TimeUnit.MILLISECONDS)
        }
    }
}
