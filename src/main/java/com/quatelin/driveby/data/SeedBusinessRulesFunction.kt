package com.quatelin.driveby.data

import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.BusinessRule
import com.quatelin.driveby.utils.RmConstants

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * This function is the FIRST part of the
 * entire process of seeding the business
 * rules table. The first is to check to see if
 * it needs to be seeded. That happens here
 * in the [SeedBusinessRulesFunction]. (I.e., it
 * determines whether the insert function
 * needs to be called and chooses a message
 * if it doesn't.)
 *
 * @constructor The agency whose business rules are seeded.
 */
class SeedBusinessRulesFunction(private val agencyAbbrev: String,
                                private val manager: AppDataManager)
                              : Function<Boolean, Flowable<String>> {

    /**
     * Since the step is nothing more than seeing if
     * the table needs seeding and dealing with it
     * appropriately, everything here will be inside
     * a simple if...else construction.
     */
    override fun apply(t: Boolean): Flowable<String> {
        // if the business rule table needs seeding, request
        // business rule data from Rest API and add it to the
        // database; otherwise, leave the function with a status
        // message that this was so
        return if (t) {
            // fetch the business rule from the REST API
            manager.loadBusinessRules(RmConstants.BUSINESS_RULE_CATEGORIES,
                    agencyAbbrev, 100, "rule")
                    .flatMapPublisher {
                        // 1. get the response and do error handling
                        if (!it.isSuccessful) {
                            // Any non-2xx response fails the Flowable with this message, thrown
                            // inside flatMapPublisher and delivered downstream as an error, so
                            // nothing is stored. On success the whole body becomes one rule
                            // string; string templating turns a null body into the text null
                            // rather than throwing.
                            throw Exception(manager.mContext.getString(R.string.msg_problem_getting_business_rules))
                        }
                        // 2. map the single business rule to the list
                        // of a business rule
                        val rule = BusinessRule(agencyAbbrev = agencyAbbrev, rulesJson = "${it.body()}")
                        // 3. add the business rule to the database
                        manager.mDbHelper.insertBusinessRulesDb(listOf(rule))
                                .subscribeOn(manager.schedulerProvider.io())
                                .delay(500L, TimeUnit.MILLISECONDS)
                    }
        } else {
            // return the status message that no seeding is needed
            Flowable.just(manager.mContext.getString(R.string.msg_business_rule_db_seed_not_needed))
                    .delay(500L, TimeUnit.MILLISECONDS)
        }
    }
}
