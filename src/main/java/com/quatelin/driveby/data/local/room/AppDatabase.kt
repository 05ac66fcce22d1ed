/*
 * Declares the app's Room database: six entity tables, the converters Room uses to store their
 * non-primitive fields, and one DAO accessor per table group that Room implements at build time.
 * Callers reach every query through a DAO taken from an AppDatabase instance.
 */
package com.quatelin.driveby.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.google.gson.Gson
import com.quatelin.driveby.data.local.room.converters.DateConverter
import com.quatelin.driveby.data.local.room.converters.LocationConverter
import com.quatelin.driveby.data.local.room.converters.MobilityAidConverter
import com.quatelin.driveby.data.local.room.converters.PassengerActionItemConverter
import com.quatelin.driveby.data.local.room.converters.PointConverter
import com.quatelin.driveby.data.local.room.converters.RiderConverter
import com.quatelin.driveby.data.local.room.dao.AgencyDao
import com.quatelin.driveby.data.local.room.dao.BusinessRuleDao
import com.quatelin.driveby.data.local.room.dao.PaymentActionDao
import com.quatelin.driveby.data.local.room.dao.RideDao
import com.quatelin.driveby.data.local.room.dao.SeatDao
import com.quatelin.driveby.data.local.room.dao.TripWithRidesAndSeatsDao
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.BusinessRule
import com.quatelin.driveby.data.models.PaymentAction
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.room.Trip

/**
 * Room compares this version with the one stored on the device, so any change to these entities or
 * their columns needs a new number here, plus a migration or a destructive fallback when the
 * database is built.
 */
@Database(
    entities = [
        Agency::class,
        PaymentAction::class,
        BusinessRule::class,
        Ride::class,
        Seat::class,
        Trip::class
    ],
    version = 31
)
/**
 * Each converter listed here applies to every entity and DAO of this database.
 */
@TypeConverters(
    LocationConverter::class,
    DateConverter::class,
    PointConverter::class,
    RiderConverter::class,
    MobilityAidConverter::class,
    PassengerActionItemConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun agencyDao(): AgencyDao
    abstract fun paymentActionDao(): PaymentActionDao
    abstract fun businessRuleDao(): BusinessRuleDao
    abstract fun rideDao(): RideDao
    abstract fun seatDao(): SeatDao
    abstract fun tripWithRidesAndSeatsDao(): TripWithRidesAndSeatsDao

    companion object {
        /**
         * This is a lateinit property with no initializer, so it must be assigned before its first
         * read or Kotlin throws UninitializedPropertyAccessException.
         */
        lateinit var gson: Gson
    }

}
