/*
 * Converts Android Location objects to and from JSON with Gson, keeping only provider, accuracy,
 * latitude, longitude, bearing and speed; other fields such as time and altitude are lost on a
 * round trip. The JSON keys use an m prefix, and the serializer and deserializer must agree on
 * them.
 */
package com.quatelin.driveby.utils

import android.location.Location
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object GsonUtils {

    class LocationSerializer : JsonSerializer<Location> {
        override fun serialize(t: Location, type: Type, jsc: JsonSerializationContext): JsonElement {
            return JsonObject().apply {
                addProperty("mProvider", t.provider)
                addProperty("mAccuracy", t.accuracy)
                addProperty("mLatitude", t.latitude)
                addProperty("mLongitude", t.longitude)
                addProperty("mBearing", t.bearing)
                addProperty("mSpeed", t.speed)
            }
        }
    }

    class LocationDeserializer : JsonDeserializer<Location> {
        override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Location {
            val jObj = je.asJsonObject
            // The provider is read first because the Location constructor needs it. A missing key
            // makes getAsJsonPrimitive return null, and the read then throws.
            val mProvider = jObj.getAsJsonPrimitive("mProvider").asString

            return Location(mProvider).apply {
                accuracy = jObj.getAsJsonPrimitive("mAccuracy").asFloat
                latitude = jObj.getAsJsonPrimitive("mLatitude").asDouble
                longitude = jObj.getAsJsonPrimitive("mLongitude").asDouble
                bearing = jObj.getAsJsonPrimitive("mBearing").asFloat
                speed = jObj.getAsJsonPrimitive("mSpeed").asFloat
            }
        }
    }
}
