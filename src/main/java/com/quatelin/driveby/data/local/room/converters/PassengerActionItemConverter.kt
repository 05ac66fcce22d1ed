/*
 * Stores a PassengerActionItem in one Room column as JSON text through the shared AppDatabase Gson
 * instance and parses it back, with null staying null.
 */
package com.quatelin.driveby.data.local.room.converters

import androidx.room.TypeConverter
import com.quatelin.driveby.data.local.room.AppDatabase
import com.quatelin.driveby.data.models.PassengerActionItem

class PassengerActionItemConverter {

    @TypeConverter
    fun fromPassengerActionItem(passengerActionItem: PassengerActionItem?): String? {
        return if (passengerActionItem == null) null else AppDatabase.gson.toJson(passengerActionItem)
    }

    @TypeConverter
    fun toPassengerActionItem(passengerActionItem: String?): PassengerActionItem? {
        if (passengerActionItem == null) {
            return null
        }
        // Parsing targets the concrete class, so the stored JSON must match the fields that toJson
        // wrote.
        return AppDatabase.gson.fromJson(passengerActionItem, PassengerActionItem::class.java)
    }

}
