/*
 * Rx mapping step that lets a logout response through unchanged only when its HTTP status is 204.
 */
package com.quatelin.driveby.data

import com.google.gson.JsonElement
import com.quatelin.driveby.utils.CustomExceptions
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

object LogoutResponseCheck: Function<Response<JsonElement>, Single<Response<JsonElement>>> {
    override fun apply(response: Response<JsonElement>): Single<Response<JsonElement>> {
        // Any other code, 200 included, throws; inside flatMap the thrown exception becomes an
        // error on the stream.
        if (response.code() != 204) {
            throw CustomExceptions.LogoutException("Logging out failed")
        }
        return Single.just(response)
    }
}
