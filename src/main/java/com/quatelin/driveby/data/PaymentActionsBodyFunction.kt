package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.PaymentAction

import io.reactivex.functions.Function

import retrofit2.Response

/**
 * Return the body from the PaymentActions response.
 */
object PaymentActionsBodyFunction : Function<Response<List<PaymentAction>>, List<PaymentAction>?> {

    override fun apply(response: Response<List<PaymentAction>>): List<PaymentAction>? {
        // Retrofit gives a null body for unsuccessful responses; Rx can't carry null, so that
        // becomes an empty list, which ends in the not-found message.
        return response.body() ?: listOf()
    }
}
