/*
 * Gson model of an agency list response, where each wrapper entry holds one agency with its
 * abbreviation, name and available apps. Equality is by value at every level, so two parsed
 * responses with the same agencies compare equal and hash alike.
 */
package com.quatelin.driveby.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgencyListResponse {

    @SerializedName("allAgencies")
    @Expose
    var allAgencies: List<AllAgencies>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgencyListResponse) return false
        return allAgencies == other.allAgencies
    }

    override fun hashCode(): Int {
        // Uses Kotlin's nullable hashCode, which returns 0 for null, so a response without
        // allAgencies hashes to 0.
        return allAgencies.hashCode()
    }

    class AllAgencies {

        @SerializedName("agency")
        @Expose
        var agency: Agency? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllAgencies) return false
            return agency == other.agency
        }

        override fun hashCode(): Int {
            return agency.hashCode()
        }

        class Agency {

            @SerializedName("agencyAbbreviation")
            @Expose
            var abbreviation: String? = null

            @SerializedName("availableApps")
            @Expose
            var availableApps: List<String>? = null

            @SerializedName("agencyName")
            @Expose
            var name: String? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Agency) return false
                if (abbreviation != other.abbreviation) return false
                if (name != other.name) return false
                return availableApps == other.availableApps
            }

            /**
             * Uses the same three fields as equals so that equal agencies hash alike; each null
             * field contributes 0, so an agency with every field null hashes to 0.
             */
            override fun hashCode(): Int {
                var result = abbreviation.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + availableApps.hashCode()
                return result
            }
        }
    }
}
