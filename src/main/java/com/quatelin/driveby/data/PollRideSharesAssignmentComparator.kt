package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride

/**
 * This [Comparator] is used to sort the rides by their
 * [assignmentTime] properties.
 */
class PollRideSharesAssignmentComparator : Comparator<Ride> {
    /**
     * compareValues puts a null assignmentTime before any non-null value.
     */
    override fun compare(o1: Ride, o2: Ride) = compareValues(o1.assignmentTime, o2.assignmentTime)
}
