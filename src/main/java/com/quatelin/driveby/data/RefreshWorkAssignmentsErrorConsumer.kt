package com.quatelin.driveby.data

import io.reactivex.functions.Consumer

/**
 * This is the consumer for the potential error
 * raised by the refresh work assignments
 * Api request. Right now, it only reads the
 * error message.
 */
object RefreshWorkAssignmentsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The error is not rethrown, so it stops here.
        e.message
    }
}
