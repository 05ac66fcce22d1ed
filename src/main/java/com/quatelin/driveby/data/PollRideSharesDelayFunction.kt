package com.quatelin.driveby.data

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

/**
 * This is the standard delay function for the Flowable interface.
 *
 * @property delay is the time in seconds to delay a new request.
 */
class PollRideSharesDelayFunction(private val delay: Long) : Function<Flowable<Any>, Publisher<*>> {
    /**
     * Matches the repeatWhen handler shape; each completion signal resubscribes only after delay
     * seconds.
     */
    override fun apply(it: Flowable<Any>): Flowable<Any> {
        return it.delay(delay, TimeUnit.SECONDS)
    }
}
