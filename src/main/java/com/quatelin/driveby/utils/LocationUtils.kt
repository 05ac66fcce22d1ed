package com.quatelin.driveby.utils

import android.location.Location
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object LocationUtils {

    private const val METERS_IN_MILE = 1609.344

    fun getSpeed(currentLocation: Location, lastLocation: Location): Double {
        // Location.speed is in meters per second, and 2.237 converts it to miles per hour. For
        // example, 10 m/s gives about 22.4 mph.
        return if (currentLocation.hasSpeed()) {
            // Use speed derived from GPS
            currentLocation.speed * 2.237
        } else {
            //Device doesn't support speed we must calculate it ourselves
            // speed = distance/time
            //todo need to add handling of some kind (however rare) for when time == lastTime
            val distance = milesToMeters(getDistanceMeters(currentLocation.latitude, currentLocation.longitude, lastLocation.latitude, lastLocation.longitude))
            (distance / ((currentLocation.time - lastLocation.time) / 1000.0)) * 2.237
        }
    }

    fun generateLocationXMetersAway(startLocation: Location, metersAway: Double): Location {
        // Rough conversion of meters to degrees
        val offset = metersAway * 8.9e-06
        val latitude = startLocation.latitude
        val longitude = startLocation.longitude

        // For example, 100 meters gives an offset of 0.00089 degrees of latitude. The longitude
        // step is scaled by the cosine term.
        val newLatitude = latitude + offset
        val newLongitutde = longitude + offset / cos(latitude * 0.018)

        return Location("gps").apply {
            this.latitude = newLatitude
            this.longitude = newLongitutde
        }
    }

    // Haversine distance, returned in miles
    fun getDistanceMeters(lat1: Double, long1: Double, lat2: Double, long2: Double): Double {
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(long2 - long1)
        val a = sin(latDistance / 2) * sin(latDistance / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(lonDistance / 2) * sin(lonDistance / 2)
        val c = 2 * asin(sqrt(a))
        val earthRadius = 6371000 // meters
        // Result is in miles: the radius in meters times the central angle c, divided by 1609.344.
        return (earthRadius * c) / METERS_IN_MILE
    }

    fun milesToMeters(miles: Double): Double {
        return miles * METERS_IN_MILE
    }

    fun metersToMiles(meters: Double): Double {
        return meters / METERS_IN_MILE
    }
}
