package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.api.WorkAssignment

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * This is used to emit a list of work
 * assignments from the REST Api, one at a time by
 * converting the list to an [Observable].
 */
object RefreshWorkAssignmentsToObservable : Function<List<WorkAssignment>, Observable<WorkAssignment>> {

    override fun apply(assignments: List<WorkAssignment>): Observable<WorkAssignment> {
        // An empty list gives an Observable that completes at once with no items.
        return Observable.fromIterable(assignments)
    }
}
