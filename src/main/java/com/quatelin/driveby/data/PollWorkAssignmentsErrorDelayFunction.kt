package com.quatelin.driveby.data

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * This is the standard delay function for the Observable interface
 * when an error occurs.
 *
 * @property delay is the time in seconds to delay a new request.
 */
class PollWorkAssignmentsErrorDelayFunction(private val delay: Long) : Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * Matches the retryWhen handler shape; each error is passed on as an item, so resubscription
     * follows delay seconds later.
     */
    override fun apply(it: Observable<Throwable>): Observable<Throwable> {
        return it.delay(delay, TimeUnit.SECONDS)
    }
}
