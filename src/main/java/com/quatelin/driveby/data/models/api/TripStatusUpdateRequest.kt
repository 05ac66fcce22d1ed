/*
 * Builds the JSON body sent when a ride changes status: Gson writes the five exposed fields under
 * their snake_case keys. Mapper.from fills it from a Ride, the new status string and an Android
 * Location, and takes the operation time at the moment it is called. equals and hashCode compare
 * by value over the same five fields.
 */
package com.quatelin.driveby.data.models.api

import android.location.Location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatelin.driveby.data.models.GeoJsonLocationRequest
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.utils.TimeUtils

/**
[status]
[arrival_time]
[depart_time]
[operation_time]
[location]      GeoJson object
 */

class TripStatusUpdateRequest(
        @SerializedName("status")
        @Expose
        val status: String,
        @SerializedName("arrival_time")
        @Expose
        val arrivalTime: String?,
        @SerializedName("depart_time")
        @Expose
        val departTime: String?,
        @SerializedName("operation_time")
        @Expose
        val operationTime: String,
        @SerializedName("location")
        @Expose
        val location: GeoJsonLocationRequest) {

    object Mapper {
        /**
         * Arrival and depart times come from the Ride's own formatting methods and may be null.
         * Because operationTime is read from the clock here, two requests built from identical
         * inputs at different moments can be unequal.
         */
        fun from(ride: Ride,
                 newStatus: String,
                 currentLocation: Location): TripStatusUpdateRequest {
            return TripStatusUpdateRequest(
                    status = newStatus,
                    arrivalTime = ride.formatArrivalTimeToRest(),
                    departTime = ride.formatDepartTimeToRest(),
                    operationTime = TimeUtils.currentUTCTimeToISOString(),
                    location = GeoJsonLocationRequest.Mapper.fromLocation(currentLocation))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripStatusUpdateRequest) return false

        if (status != other.status) return false
        if (operationTime != other.operationTime) return false
        if (arrivalTime != other.arrivalTime) return false
        if (departTime != other.departTime) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = status.hashCode()
        // A null time adds 0, so the hash never throws on the two nullable fields. It mixes the
        // same fields that equals compares, which keeps equal requests at equal hashes.
        result = result * 31 + (arrivalTime?.hashCode() ?: 0)
        result = result * 31 + (departTime?.hashCode() ?: 0)
        result = result * 31 + (operationTime.hashCode())
        result = result * 31 + (location.hashCode())
        return result
    }


}
