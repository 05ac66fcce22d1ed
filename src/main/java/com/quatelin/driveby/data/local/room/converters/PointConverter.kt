/*
 * Stores a Mapbox Point in Room as JSON text through the shared AppDatabase Gson instance and
 * parses it back into a Point, with null staying null.
 */
package com.quatelin.driveby.data.local.room.converters

import androidx.room.TypeConverter
import com.mapbox.geojson.Point
import com.quatelin.driveby.data.local.room.AppDatabase

class PointConverter {

    @TypeConverter
    fun fromPoint(point: Point?): String? {
        return if (point == null) null else AppDatabase.gson.toJson(point)
    }

    @TypeConverter
    fun toPoint(point: String?): Point? {
        if (point == null) {
            return null
        }
        return AppDatabase.gson.fromJson(point, Point::class.java)
    }

}
