/*
 * Adds Parcel read/write pairs for dates, booleans and map points, plus a LiveData combining
 * shortcut. Each read must be called in the same order as its matching write.
 */
package com.quatelin.driveby.utils

import android.location.Location
import android.location.LocationManager
import android.os.Parcel
import androidx.lifecycle.LiveData
import com.mapbox.geojson.Point
import java.util.Date

/**
 * A null date is written as -1, and readDate maps -1 back to null.
 */
fun Parcel.writeDate(date: Date?) {
    writeLong(date?.time ?: -1)
}

fun Parcel.readDate(): Date? {
    val long = readLong()
    return if (long != -1L) Date(long) else null
}

fun Parcel.readBoolean(): Boolean {
    return readInt() == 1
}

fun Parcel.writeBoolean(bool: Boolean) {
    writeInt(if (bool) 1 else 0)
}

fun Parcel.readNullableBoolean(): Boolean? {
    return readInt() == 1
}

fun Parcel.writeNullableBoolean(bool: Boolean?) {
    writeInt(if (bool == true) 1 else 0)
}

// Stored as a Location so that readPoint can read it back with readParcelable
fun Parcel.writePoint(point: Point?, flags: Int) = this.writeParcelable(point?.toLocation(), flags)

/**
 * Rebuilds the point from the stored Location, passing longitude first as fromLngLat expects; only
 * latitude and longitude survive the round trip.
 */
fun Parcel.readPoint(): Point? = readParcelable<Location>(Location::class.java.classLoader)?.run {
    Point.fromLngLat(longitude, latitude)
}

fun Point.toLocation() = Location(LocationManager.GPS_PROVIDER).apply {
    latitude = this@toLocation.latitude()
    longitude = this@toLocation.longitude()
}

fun <A, B> LiveData<A>.combineLatestWith(b: LiveData<B>): LiveData<Pair<A, B>> = LiveDataUtils.combineLatest(this, b)
