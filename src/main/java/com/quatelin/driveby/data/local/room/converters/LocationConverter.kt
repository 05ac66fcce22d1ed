/*
 * Stores a Location in Room as one latitude,longitude text value and rebuilds a Location holding
 * only those two coordinates.
 */
package com.quatelin.driveby.data.local.room.converters

import android.location.Location
import androidx.room.TypeConverter
import java.util.Locale

class LocationConverter {

    /**
     * Locale.US keeps the decimal separator a dot, so the comma split in toLocation works; %f
     * gives six decimals, so 40.7 and -74.0 become "40.700000,-74.000000".
     */
    @TypeConverter
    fun fromLocation(location: Location?): String? {
        // use a format of latitude,longitude
        return if (location != null) "%f,%f".format(Locale.US, location.latitude, location.longitude) else null
    }

    @TypeConverter
    fun toLocation(location: String?): Location? {
        if (location == null) {
            return null
        }
        val coords = location!!.split(",")
        val newLocation = Location("")
        // The first part is the latitude and the second the longitude, the order fromLocation
        // writes them in.
        newLocation.latitude = coords[0].toDouble()
        newLocation.longitude = coords[1].toDouble()
        return newLocation
    }

}
