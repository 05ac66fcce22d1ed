/*
 * Gson-mapped model of one work assignment from the API, holding the trip identifiers, status,
 * rider, seats and a stop location. The stop location nests a GeoJSON-like feature; getCoordinates
 * walks the nesting down to the coordinate list and turns it into a Mapbox LatLng, and getPoint
 * turns that back into a Point. The location_type string decides whether the stop counts as a
 * pickup, and that choice picks whether depart_time or arrival_time is parsed into a Date.
 * Equality of the outer class depends on trip_id alone, while every nested class compares all of
 * its fields.
 */
package com.quatelin.driveby.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All fields are nullable and start as null, so any key missing from the JSON stays null.
 * SerializedName ties each field to its exact JSON key, and Expose keeps the field included when
 * Gson is built to skip unannotated fields.
 */
class WorkAssignment {
    @SerializedName(value = "trip_id")
    @Expose
    var trip_id: Int? = null

    @SerializedName(value = "reservation_id")
    @Expose
    var reservation_id: Int? = null

    @SerializedName(value = "journey_id")
    @Expose
    var journey_id: Int? = null

    @SerializedName(value = "itinerary_id")
    @Expose
    var itinerary_id: Int? = null

    @SerializedName(value = "trip_status")
    @Expose
    var trip_status: String? = null

    @SerializedName(value = "number_of_passengers")
    @Expose
    var number_of_passengers: Int? = null

    @SerializedName(value = "comments")
    @Expose
    var comments: String? = null

    @SerializedName(value = "location")
    @Expose
    var location: WorkAssignmentLocation? = null

    @SerializedName(value = "rider")
    @Expose
    var rider: Rider? = null

    @SerializedName(value = "paid")
    @Expose
    var paid: Boolean? = null

    @SerializedName(value = "seats")
    @Expose
    var seats: List<Seat>? = null

    /**
     * Returns null as soon as any link in location, location, feature, geometry or coordinates is
     * null. The list is read in GeoJSON order, longitude first, so coordinates [-122.4, 37.8] give
     * LatLng(37.8, -122.4). It needs at least two entries, because reading index 1 of a shorter
     * list throws.
     */
    fun getCoordinates(): LatLng? {
        this.location?.let { location ->
            location.location?.let { geoJsonLocation ->
                geoJsonLocation.feature?.let { geoJsonFeature ->
                    geoJsonFeature.geometry?.let { geoJsonGeometry ->
                        geoJsonGeometry.coordinates?.let {
                            return LatLng(it[1].toDouble(), it[0].toDouble())
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Swaps back to longitude-then-latitude order for Point.fromLngLat. Null coordinates give null
     * here too.
     */
    fun getPoint(): Point? {
        getCoordinates()?.let {
            return Point.fromLngLat(it.longitude, it.latitude)
        }

        return null
    }

    /**
     * An exact, case-sensitive match. A null location or any other type string gives false.
     */
    fun isPickup(): Boolean {
        return location?.location_type == "pickup"
    }

    /**
     * Not used by the time getters below, which only ask isPickup, so any non-pickup stop takes
     * the arrival branch whether or not it is a dropoff.
     */
    fun isDropoff(): Boolean {
        return location?.location_type == "dropoff"
    }

    /**
     * The pattern expects a four-digit year, two-digit month and day, a literal T, then two-digit
     * hours, minutes and seconds, read in the default time zone. A new formatter is built on each
     * call, so no SimpleDateFormat instance is shared between threads. A string that doesn't match
     * throws ParseException, and a missing depart_time throws as well.
     */
    fun getDepartTime(): Date? {
        if (isPickup()) {
            val sdf = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss", java.util.Locale.getDefault())
            return sdf.parse(location?.depart_time)
        }

        return null
    }

    /**
     * This branch is taken for every non-pickup stop, including a null location, so arrival_time
     * must be present or parse throws.
     */
    fun getArrivalTime(): Date? {
        if (!isPickup()) {
            val sdf = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss", java.util.Locale.getDefault())
            return sdf.parse(location?.arrival_time)
        }

        return null
    }

    /**
     * Unlike the two getters above, this never returns null. It reads depart_time for pickups and
     * arrival_time for everything else, and it throws under the same conditions they do.
     */
    fun getAssignmentTime(): Date {
        if (isPickup()) {
            val sdf = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss", java.util.Locale.getDefault())
            return sdf.parse(location?.depart_time)
        } else {
            val sdf = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss", java.util.Locale.getDefault())
            return sdf.parse(location?.arrival_time)
        }
    }

    /**
     * Two assignments with the same trip_id are equal even when their status, seats or location
     * differ, so sets and map keys collapse them to one entry per trip. Two null trip_ids also
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkAssignment) return false

        if (trip_id != other.trip_id) return false
        return true
    }

    /**
     * Matches equals by hashing trip_id alone, with null mapped to 0.
     */
    override fun hashCode(): Int {
        return trip_id?.hashCode() ?: 0
    }

    /**
     * Value equality over all five fields, with a hashCode built from the same fields so equal
     * seats hash alike.
     */
    class Seat {
        @SerializedName(value = "id")
        @Expose
        var id: Int? = null

        @SerializedName(value = "price")
        @Expose
        var price: Double? = null

        @SerializedName(value = "is_rider")
        @Expose
        var is_rider: Boolean? = null

        @SerializedName(value = "fare_type")
        @Expose
        var fare_type: String? = null

        @SerializedName(value = "payment_action")
        @Expose
        var payment_action: Int? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Seat) return false

            if (id != other.id) return false
            if (price != other.price) return false
            if (is_rider != other.is_rider) return false
            if (fare_type != other.fare_type) return false
            if (payment_action != other.payment_action) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            // Each step multiplies the running result by 31 before adding the next field's hash.
            // For example, id 2 with a null price gives 31 * 2 + 0 = 62 before is_rider is folded
            // in.
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (is_rider?.hashCode() ?: 0)
            result = 31 * result + (fare_type?.hashCode() ?: 0)
            result = 31 * result + (payment_action?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Riders compare equal only when user_id, both name parts and cell_phone all match.
     */
    class Rider {
        @SerializedName(value = "user_id")
        @Expose
        var user_id: Int? = null

        @SerializedName(value = "first_name")
        @Expose
        var first_name: String? = null

        @SerializedName(value = "last_name")
        @Expose
        var last_name: String? = null

        @SerializedName(value = "cell_phone")
        @Expose
        var cell_phone: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rider) return false

            if (user_id != other.user_id) return false
            if (first_name != other.first_name) return false
            if (last_name != other.last_name) return false
            if (cell_phone != other.cell_phone) return false

            return true
        }

        override fun hashCode(): Int {
            var result = user_id?.hashCode() ?: 0
            result = 31 * result + (first_name?.hashCode() ?: 0)
            result = 31 * result + (last_name?.hashCode() ?: 0)
            result = 31 * result + (cell_phone?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * location_type drives isPickup. arrival_time and depart_time stay raw strings until the outer
     * getters parse them.
     */
    class WorkAssignmentLocation {
        @SerializedName(value = "location_type")
        @Expose
        var location_type: String? = null

        @SerializedName(value = "arrival_time")
        @Expose
        var arrival_time: String? = null

        @SerializedName(value = "depart_time")
        @Expose
        var depart_time: String? = null

        @SerializedName(value = "location")
        @Expose
        var location: GeoJsonLocation? = null

        @SerializedName(value = "name")
        @Expose
        var name: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WorkAssignmentLocation) return false

            if (location_type != other.location_type) return false
            if (arrival_time != other.arrival_time) return false
            if (depart_time != other.depart_time) return false
            if (name != other.name) return false
            // Comparing location reaches the nested GeoJSON classes, so the coordinates take part
            // in equality too.
            if (location != other.location) return false

            return true
        }

        override fun hashCode(): Int {
            var result = location_type?.hashCode() ?: 0
            result = 31 * result + (arrival_time?.hashCode() ?: 0)
            result = 31 * result + (depart_time?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (location?.hashCode() ?: 0)
            return result
        }

        /**
         * Wraps a single feature. Equality and hash come entirely from it.
         */
        class GeoJsonLocation {
            @SerializedName(value = "feature")
            @Expose
            var feature: GeoJsonFeature? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GeoJsonLocation) return false

                if (feature != other.feature) return false

                return true
            }

            override fun hashCode(): Int {
                return feature?.hashCode() ?: 0
            }

            /**
             * properties is compared and hashed before geometry. The order changes the hash value
             * but not which objects are equal.
             */
            class GeoJsonFeature {
                @SerializedName(value = "geometry")
                @Expose
                var geometry: GeoJsonGeometry? = null

                @SerializedName(value = "properties")
                @Expose
                var properties: GeoJsonProperties? = null

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is GeoJsonFeature) return false

                    if (properties != other.properties) return false
                    if (geometry != other.geometry) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = properties?.hashCode() ?: 0
                    result = 31 * result + (geometry?.hashCode() ?: 0)
                    return result
                }

                /**
                 * coordinates hold longitude before latitude, the order getCoordinates relies on.
                 * The lists are compared by content, so two separately parsed lists with the same
                 * numbers are equal.
                 */
                class GeoJsonGeometry {
                    @SerializedName(value = "type")
                    @Expose
                    var type: String? = null

                    @SerializedName(value = "coordinates")
                    @Expose
                    var coordinates: List<Double>? = null

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is GeoJsonGeometry) return false

                        if (type != other.type) return false
                        if (coordinates != other.coordinates) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        var result = type?.hashCode() ?: 0
                        result = 31 * result + (coordinates?.hashCode() ?: 0)
                        return result
                    }
                }

                class GeoJsonProperties {
                    @SerializedName(value = "srid")
                    @Expose
                    var srid: Int? = null

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is GeoJsonProperties) return false

                        if (srid != other.srid) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        // An Int's hash is its own value, so srid is used directly, and a null
                        // srid gives 0.
                        return srid ?: 0
                    }
                }
            }
        }
    }
}
