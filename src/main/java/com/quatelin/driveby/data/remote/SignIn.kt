/*
 * Defines the sign-in request body inside a singleton holder. Gson serializes its three nullable
 * fields under the JSON names set by the annotations. The class defines value equality by hand.
 */
package com.quatelin.driveby.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object SignIn {

    class SignInRequest(
        @SerializedName("agency_abrv")
        @Expose
        val agency: String?,
        @SerializedName("identifier")
        @Expose
        val identifier: String?,
        @SerializedName("secret")
        @Expose
        val secret: String?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SignInRequest

            if (agency != other.agency) return false
            if (identifier != other.identifier) return false
            if (secret != other.secret) return false

            return true
        }

        /**
         * Combines the three field hashes with the usual multiply-by-31 scheme and treats null as
         * 0, so requests that compare equal also hash alike.
         */
        override fun hashCode(): Int {
            var result = agency?.hashCode() ?: 0
            result = 31 * result + (identifier?.hashCode() ?: 0)
            result = 31 * result + (secret?.hashCode() ?: 0)
            return result
        }
    }
}
