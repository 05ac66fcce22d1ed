/*
 * Holds the JSON body for the token refresh call: grant type, refresh token, user id and agency,
 * all nullable and serialized under snake_case names. Equality and hashing compare the values of
 * those four fields.
 */
package com.quatelin.driveby.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object RefreshAccessToken {

    /* Request object */
    class RefreshAccessTokenRequest(
        @Expose
        @SerializedName("grant_type")
        val grant_type: String?,

        @Expose
        @SerializedName("refresh_token")
        val refresh_token: String?,

        @Expose
        @SerializedName("user_id")
        val user_id: Int?,

        @Expose
        @SerializedName("agency")
        val agency: String?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RefreshAccessTokenRequest

            if (grant_type != other.grant_type) return false
            if (refresh_token != other.refresh_token) return false
            if (user_id != other.user_id) return false
            if (agency != other.agency) return false

            return true
        }

        /**
         * Fields are combined with multiplier 31, and a null field contributes 0, so two requests
         * with the same four values, nulls included, hash alike.
         */
        override fun hashCode(): Int {
            var result = grant_type?.hashCode() ?: 0
            result = 31 * result + (refresh_token?.hashCode() ?: 0)
            result = 31 * result + (user_id?.hashCode() ?: 0)
            result = 31 * result + (agency?.hashCode() ?: 0)
            return result
        }
    }
}
