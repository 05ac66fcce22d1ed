/*
 * Stores a list of MobilityAid in Room as JSON text through the shared AppDatabase Gson instance
 * and parses it back; a null list maps to null both ways.
 */
package com.quatelin.driveby.data.local.room.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.quatelin.driveby.data.local.room.AppDatabase
import com.quatelin.driveby.data.models.api.MobilityAid

class MobilityAidConverter {

    @TypeConverter
    fun fromMobilityAids(mobilityAids: List<MobilityAid>?): String? {
        return if (mobilityAids == null) null else AppDatabase.gson.toJson(mobilityAids)
    }

    @TypeConverter
    fun toMobilityAids(mobilityAids: String?): List<MobilityAid>? {
        if (mobilityAids == null) {
            return null
        }
        // The anonymous TypeToken keeps the List<MobilityAid> element type at runtime, so Gson
        // builds MobilityAid objects for the elements.
        val type = object : TypeToken<List<MobilityAid>>() {

        }.type
        return AppDatabase.gson.fromJson<List<MobilityAid>>(mobilityAids, type)
    }

}
