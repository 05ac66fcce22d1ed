package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.api.WorkAssignment

import io.reactivex.functions.Function

/**
 * This object maps each [WorkAssignment] from the
 * Rest Api to the structure [Ride].
 */
object RefreshWorkAssignmentToRide : Function<WorkAssignment, Ride> {

    override fun apply(assignment: WorkAssignment): Ride {
        // Uses the same Ride.Mapper as the polling path, so both build rides alike.
        return Ride.Mapper.fromWorkAssignment(assignment)
    }
}
