package com.quatelin.driveby.data

import com.quatelin.driveby.R

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * This class is the FIRST part of the
 * entire process of seeding the agencies
 * table. The first is to check to see if
 * it needs to be seeded. That happens here
 * in the [SeedAgenciesFunction]. (I.e., it
 * determines whether the insert function
 * needs to be called and chooses a message
 * if it doesn't.) Then, if it needs to be
 * seeded, the work to send a request for
 * the agencies data is passed to the
 * [SeedAgenciesInsertFunction] which
 * sends the received data to the actual
 * insert function.
 */
class SeedAgenciesFunction(val manager: AppDataManager) : Function<Boolean, Flowable<String>> {

    /**
     * Either fetch and insert the agencies or
     * return the message that no seeding is needed.
     */
    override fun apply(t: Boolean): Flowable<String> {
        // if the agency table needs seeding, request agency
        // data from Rest API and add it to the database;
        // otherwise, leave the function with a status
        // message that this was so
        return if (t) {
            // fetch agencies data from REST API
            manager.getAgenciesRest().flatMapPublisher(SeedAgenciesInsertFunction(this))
        } else {
            // return the status message that no seeding is needed
            Flowable.just(manager.mContext.getString(R.string.msg_agency_db_seed_not_needed))
                    .delay(500L, TimeUnit.MILLISECONDS)
        }
    }
}
