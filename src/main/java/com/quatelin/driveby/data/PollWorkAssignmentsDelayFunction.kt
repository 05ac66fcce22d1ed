package com.quatelin.driveby.data

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * This is the standard delay function for the Observable interface.
 *
 * @property delay is the time in seconds to delay a new request.
 */
class PollWorkAssignmentsDelayFunction(private val delay: Long) : Function<Observable<Any>, ObservableSource<*>> {
    /**
     * Matches the repeatWhen handler shape; each completion signal resubscribes only after delay
     * seconds.
     */
    override fun apply(it: Observable<Any>): Observable<Any> {
        return it.delay(delay, TimeUnit.SECONDS)
    }
}
