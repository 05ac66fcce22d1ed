/*
 * Request body that Gson serializes as the single payment_action id to set on a seat, with
 * equality and hashing based on that id.
 */
package com.quatelin.driveby.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SeatPaymentActionUpdateRequest(
    @Expose
    @SerializedName("payment_action")
    val paymentActionId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatPaymentActionUpdateRequest) return false
        return paymentActionId == other.paymentActionId
    }

    override fun hashCode() = paymentActionId.hashCode()
}
