/*
 * Lets Room store Date columns as epoch-millisecond Long values and read them back, with null
 * staying null both ways.
 */
package com.quatelin.driveby.data.local.room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

}
