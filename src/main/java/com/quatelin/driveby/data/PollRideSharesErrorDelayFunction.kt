package com.quatelin.driveby.data

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

/**
 * This is the standard delay function for the Flowable interface
 * when an error occurs.
 *
 * @property delay is the time in seconds to delay a new request.
 */
class PollRideSharesErrorDelayFunction(private val delay: Long) : Function<Flowable<Throwable>, Publisher<*>> {
    /**
     * Matches the retryWhen handler shape; each error is passed on as an item, so resubscription
     * follows delay seconds later.
     */
    override fun apply(it: Flowable<Throwable>): Flowable<Throwable> {
        return it.delay(delay, TimeUnit.SECONDS)
    }
}
