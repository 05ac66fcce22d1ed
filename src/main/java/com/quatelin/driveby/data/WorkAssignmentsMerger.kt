/*
 * Joins two assignment lists into a new list, with the first list's items before the second's and
 * any duplicates kept.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.api.WorkAssignment
import io.reactivex.functions.BiFunction

object WorkAssignmentsMerger : BiFunction<List<WorkAssignment>, List<WorkAssignment>, List<WorkAssignment>> {

    override fun apply(assignments1: List<WorkAssignment>, assignments2: List<WorkAssignment>): List<WorkAssignment> {
        return assignments1 + assignments2
    }
}
