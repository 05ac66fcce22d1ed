/*
 * Unwraps the body of a work-assignment response. Any non-2xx response is turned into an exception
 * so the stream errors, and a successful response without a body gives null.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.api.WorkAssignment
import io.reactivex.functions.Function
import retrofit2.Response

object WorkAssignmentsMapper : Function<Response<List<WorkAssignment>>, List<WorkAssignment>?> {

    override fun apply(response: Response<List<WorkAssignment>>): List<WorkAssignment>? {
        if (response.isSuccessful) {
            return response.body()
        } else {
            throw Exception("Problem getting work assignments!")
        }
    }
}
