/*
 * Lets through a paged work-assignment response only when it has no x-next-page header, which
 * marks the final page.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.api.WorkAssignment
import io.reactivex.functions.Predicate
import retrofit2.Response

object LastPageFilter : Predicate<Response<List<WorkAssignment>>> {

    override fun test(response: Response<List<WorkAssignment>>): Boolean {
        return response.headers()["x-next-page"] == null
    }
}
