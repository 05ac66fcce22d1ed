package com.quatelin.driveby.data

import io.reactivex.functions.Consumer

/**
 * The second error consumer for the poll request
 * observable. Currently, do nothing.
 */
object PollWorkAssignmentsSecondErrorConsumer: Consumer<Throwable> {
    /**
     * We do nothing here.
     */
    override fun accept(e: Throwable) {
        // The error is not rethrown, so it stops here.
        e.message
    }
}
