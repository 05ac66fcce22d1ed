/*
 * Stores a Ride.Rider in one Room column as JSON text through the shared AppDatabase Gson instance
 * and parses it back into a Ride.Rider, with null staying null.
 */
package com.quatelin.driveby.data.local.room.converters

import androidx.room.TypeConverter
import com.quatelin.driveby.data.local.room.AppDatabase
import com.quatelin.driveby.data.models.Ride

class RiderConverter {

    @TypeConverter
    fun fromRider(rider: Ride.Rider?): String? {
        return if (rider == null) null else AppDatabase.gson.toJson(rider)
    }

    @TypeConverter
    fun toRider(rider: String?): Ride.Rider? {
        if (rider == null) {
            return null
        }
        return AppDatabase.gson.fromJson(rider, Ride.Rider::class.java)
    }

}
