/*
 * Gson model of a user profile whose JSON keys match the snake_case property names, with every
 * field nullable so absent keys stay null. Value equality and hashing cover all eleven fields, so
 * two fetched profiles can be compared directly.
 */
package com.quatelin.driveby.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileResponse {
    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("first_name")
    var first_name: String? = null

    @Expose
    @SerializedName("middle_name")
    var middle_name: String? = null

    @Expose
    @SerializedName("last_name")
    var last_name: String? = null

    /**
     * Kept as the raw string from the server; no date parsing happens here.
     */
    @Expose
    @SerializedName("date_of_birth")
    var date_of_birth: String? = null

    @Expose
    @SerializedName("cell_phone")
    var cell_phone: String? = null

    @Expose
    @SerializedName("active")
    var active: Boolean? = null

    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("cohort")
    var cohort: Long? = null

    @Expose
    @SerializedName("ada_eligible")
    var ada_eligible: Boolean? = null

    @Expose
    @SerializedName("external_profile_location")
    var external_profile_location: Long? = null

    /**
     * Compares field by field and stops at the first difference; a null field equals only another
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileResponse) return false
        if (id != other.id) return false
        if (first_name != other.first_name) return false
        if (middle_name != other.middle_name) return false
        if (last_name != other.last_name) return false
        if (date_of_birth != other.date_of_birth) return false
        if (cell_phone != other.cell_phone) return false
        if (active != other.active) return false
        if (address != other.address) return false
        if (cohort != other.cohort) return false
        if (ada_eligible != other.ada_eligible) return false
        return external_profile_location == other.external_profile_location
    }

    /**
     * Combines the same fields as equals with the multiplier 31, each null field contributing 0;
     * for example, a profile with only id 5 set gives 5 multiplied by 31 ten times, wrapped to Int
     * on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + first_name.hashCode()
        result = 31 * result + middle_name.hashCode()
        result = 31 * result + last_name.hashCode()
        result = 31 * result + date_of_birth.hashCode()
        result = 31 * result + cell_phone.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + cohort.hashCode()
        result = 31 * result + ada_eligible.hashCode()
        result = 31 * result + external_profile_location.hashCode()
        return result
    }
}
