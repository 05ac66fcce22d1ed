package com.quatelin.driveby.data

import io.reactivex.functions.Consumer

/**
 * This is the first error consumer for the poll request
 * observable. It only reads the error message.
 */
object PollWorkAssignmentsFirstErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The error is not rethrown, so it stops here.
        e.message
    }
}
