/*
 * Holds Gson models for vehicle calls: a body asking to allocate a vehicle by id, a response
 * describing a vehicle found by its onboard device id, and a body that reports a vehicle's
 * position at a given time. Each class defines value equality over all of its serialized fields,
 * so instances can be compared or used as hash keys by content. The response class is built empty
 * and filled field by field, while the two request classes take every value in their constructors.
 */
package com.quatelin.driveby.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatelin.driveby.data.models.GeoJsonLocationRequest

object VehicleApiResource{
    /**
     * The id is nullable, so a body can be built with no vehicle; whether Gson then writes the key
     * or omits it depends on its null settings.
     */
    class VehicleAllocationRequestBody(@SerializedName("vehicle_id")
                                       @Expose
                                       val vehicleId: Int?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This compares exact runtime classes, so a subclass instance is never equal to this
            // one, unlike the is checks used by the other classes here.
            if (other?.javaClass != javaClass) return false

            other as VehicleAllocationRequestBody

            if (vehicleId != other.vehicleId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null id hashes to 0, the same as an id of 0; an id of 7 hashes to 7.
            return vehicleId ?: 0

        }
    }

    /**
     * The no-argument constructor and var fields defaulting to null let Gson create the object and
     * then set only the keys present in the JSON. Any key the server leaves out stays null.
     */
    class GetVehiclesByOnBoardIdResponse(){
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("vin")
        @Expose
        var vin: String? = null

        @SerializedName("vehicle_id_number")
        @Expose
        var vehicle_id_number: String? = null

        @SerializedName("onboard_device_id")
        @Expose
        var onboard_device_id: String? = null

        @SerializedName("make")
        @Expose
        var make: String? = null

        @SerializedName("model")
        @Expose
        var model: String? = null

        @SerializedName("year")
        @Expose
        var year: Int? = null

        @SerializedName("registration")
        @Expose
        var registration: String? = null

        @SerializedName("capacity")
        @Expose
        var capacity: Int? = null

        @SerializedName("vehicle_type")
        @Expose
        var vehicle_type: String? = null

        /**
         * The fleet id is a Long, while the vehicle and record ids are Int.
         */
        @SerializedName("fleet_id")
        @Expose
        var fleet_id: Long? = null

        @SerializedName("active")
        @Expose
        var active: Boolean? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("effective_date")
        @Expose
        var effective_date: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetVehiclesByOnBoardIdResponse) return false

            if (vin != other.vin) return false
            if (vehicle_id_number != other.vehicle_id_number) return false
            if (onboard_device_id != other.onboard_device_id) return false
            if (make != other.make) return false
            if (model != other.model) return false
            if (year != other.year) return false
            if (registration != other.registration) return false
            if (capacity != other.capacity) return false
            if (vehicle_type != other.vehicle_type) return false
            if (fleet_id != other.fleet_id) return false
            if (active != other.active) return false
            if (color != other.color) return false
            if (effective_date != other.effective_date) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // hashCode on a nullable value yields 0 for null, so any missing field is safe here.
            // The fields are mixed in a different order than equals checks them, but the set is
            // the same, so equal objects still hash alike.
            var result: Int = id.hashCode()
            result = result * 31 + vehicle_id_number.hashCode()
            result = result * 31 + onboard_device_id.hashCode()
            result = result * 31 + make.hashCode()
            result = result * 31 + model.hashCode()
            result = result * 31 + year.hashCode()
            result = result * 31 + registration.hashCode()
            result = result * 31 + capacity.hashCode()
            result = result * 31 + vehicle_type.hashCode()
            result = result * 31 + fleet_id.hashCode()
            result = result * 31 + active.hashCode()
            result = result * 31 + color.hashCode()
            result = result * 31 + effective_date.hashCode()
            result = result * 31 + vin.hashCode()
            return result
        }
    }


    /**
     * All three fields are non-null and mutable. Equality and the hash therefore follow the
     * current values and change if a field is reassigned.
     */
    class UploadVehicleLocation(
            @SerializedName("location")
            @Expose
            var location: GeoJsonLocationRequest,
            @SerializedName("location_time")
            @Expose
            var locationTime: String,
            @SerializedName("vehicle_id")
            @Expose
            var vehicleId: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UploadVehicleLocation) return false

            if (location != other.location) return false
            if (locationTime != other.locationTime) return false
            if (vehicleId != other.vehicleId) return false

            return true
        }

        override fun hashCode(): Int {
            var result: Int = location.hashCode()
            result = result * 31 + locationTime.hashCode()
            // For example, a location hash of 1, a time hash of 2 and vehicleId 3 give (1 × 31 +
            // 2) × 31 + 3 = 1026.
            result = result * 31 + (vehicleId.hashCode())
            return result
        }
    }
}
