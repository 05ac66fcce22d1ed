/*
 * Wraps a device location in a GeoJSON Point feature for a request body, and Gson names each field
 * through @SerializedName. Mapper.fromLocation is the only code here that fills the structure. It
 * copies longitude and latitude from the Location and tags the point with SRID 4326.
 */
package com.quatelin.driveby.data.models

import android.location.Location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeoJsonLocationRequest(
    @Expose
    @SerializedName(value = "feature")
    var feature: GeoJsonFeature
) {
    data class GeoJsonFeature(
        @Expose
        @SerializedName(value = "geometry")
        var geometry: GeoJsonGeometry,

        @Expose
        @SerializedName(value = "properties")
        var properties: GeoJsonProperties
    ) {
        data class GeoJsonGeometry (
            @Expose
            @SerializedName(value = "type")
            var type: String,

            @Expose
            @SerializedName(value = "coordinates")
            var coordinates: List<Double>
        )

        data class GeoJsonProperties (
            @Expose
            @SerializedName(value = "srid")
            var srid: Int? = null
        )

    }

    object Mapper {
        /**
         * Altitude, accuracy and time are dropped from the Location. For latitude 40.7 and
         * longitude -74.0, the coordinates become [-74.0, 40.7]. SRID 4326 is WGS 84, the system
         * Android locations report in.
         */
        fun fromLocation(location: Location): GeoJsonLocationRequest {
            return GeoJsonLocationRequest(
                GeoJsonFeature(
                    GeoJsonFeature.GeoJsonGeometry(
                        "Point",
                        listOf(location.longitude, location.latitude) //Keep in mind order in GeoJSON is longitude first
                    ),

                    GeoJsonFeature.GeoJsonProperties(srid = 4326)
                )
            )
        }


    }

}
