/*
 * AppSchedulerProvider implements it, so code holding an instance picks its schedulers through
 * these three calls.
 */
package com.quatelin.driveby.utils

import io.reactivex.Scheduler

/**
 * The schedulers the data layer and the view models run their streams on.
 */
interface SchedulerProvider {

    fun io(): Scheduler

    fun ui(): Scheduler

    fun computation(): Scheduler
}
