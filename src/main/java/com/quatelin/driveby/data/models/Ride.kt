/*
 * Defines a Room entity for the rides table that also travels between Android components as a
 * Parcelable. Mapper builds a Ride from an API WorkAssignment by unwrapping its required fields
 * and converting the nested rider and seats. A Ride is restored from a Parcel by reading fields in
 * exactly the order writeToParcel writes them. The nested Rider follows the same parcel pattern
 * and is declared as the rider column. Two helpers render the depart and arrival times as compact
 * timestamp strings, and hashing uses only some of the fields that equality compares.
 */
package com.quatelin.driveby.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.mapbox.geojson.Point
import com.quatelin.driveby.data.models.api.WorkAssignment
import com.quatelin.driveby.data.models.room.BaseRoomModel
import com.quatelin.driveby.data.models.room.Trip
import com.quatelin.driveby.utils.readBoolean
import com.quatelin.driveby.utils.readDate
import com.quatelin.driveby.utils.readPoint
import com.quatelin.driveby.utils.writeBoolean
import com.quatelin.driveby.utils.writeDate
import com.quatelin.driveby.utils.writeNullableBoolean
import com.quatelin.driveby.utils.writePoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each row points at a Trip through trip_id, and NO_ACTION means deleting a Trip that still has
 * rides violates the constraint rather than cascading. The index on trip_id keeps lookups and
 * constraint checks on that column from scanning the whole table.
 */
@Entity(
    tableName = "rides",
    foreignKeys = [ForeignKey(
        entity = Trip::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("trip_id"),
        onDelete = ForeignKey.NO_ACTION
    )],
    indices = [Index(value = ["trip_id"])]
)
class Ride() : BaseRoomModel(), Parcelable {
    @ColumnInfo(name = "reservation_id") var reservationId: Int = 0
    @ColumnInfo(name = "trip_id") var tripId: Int = 0
    @ColumnInfo(name = "journey_id") var journeyId: Int = 0
    @ColumnInfo(name = "itinerary_id") var itineraryId: Int = 0
    @ColumnInfo(name = "trip_status") var tripStatus: String = ""
    @ColumnInfo(name = "num_passengers") var numPassengers: Int = 0
    @ColumnInfo(name = "comments") var comments: String? = ""
    @ColumnInfo(name = "location") var location: Point? = null
    @ColumnInfo(name = "address") var address: String = ""
    @ColumnInfo(name = "full_address") var fullAddress: String = ""
    // A Ride made with the empty constructor gets the moment of construction as its assignment
    // time until something overwrites it.
    @ColumnInfo(name = "assignment_time") var assignmentTime: Date? = Date()
    @ColumnInfo(name = "depart_time") var departTime: Date? = null
    @ColumnInfo(name = "arrival_time") var arrivalTime: Date? = null
    @ColumnInfo(name = "rider") var rider: Rider? = null
    @ColumnInfo(name = "paid") var paid: Boolean = false
    @ColumnInfo(name = "is_pickup") var isPickup: Boolean = false
    @ColumnInfo(name = "is_dropoff") var isDropoff: Boolean = false
    @ColumnInfo(name = "all_indicated") var allIndicated: Boolean = false
    // Seats are held only in memory and in parcels, because @Ignore keeps them out of the rides
    // table.
    @Ignore var seats: List<Seat> = ArrayList()

    // Copies every argument into the matching property. allIndicated has no parameter here, so a
    // Ride built this way keeps the default false.
    @Ignore
    constructor(
        reservationId: Int,
        tripId: Int,
        journeyId: Int,
        itineraryId: Int,
        tripStatus: String,
        numPassengers: Int,
        comments: String?,
        location: Point?,
        address: String,
        fullAddress: String,
        assignmentTime: Date?,
        departTime: Date?,
        arrivalTime: Date?,
        rider: Rider?,
        paid: Boolean,
        isPickup: Boolean,
        isDropoff: Boolean,
        seats: List<Seat>
    ) : this() {
        this.reservationId = reservationId
        this.tripId = tripId
        this.journeyId = journeyId
        this.itineraryId = itineraryId
        this.tripStatus = tripStatus
        this.numPassengers = numPassengers
        this.comments = comments
        this.location = location
        this.address = address
        this.fullAddress = fullAddress
        this.assignmentTime = assignmentTime
        this.departTime = departTime
        this.arrivalTime = arrivalTime
        this.rider = rider
        this.paid = paid
        this.isPickup = isPickup
        this.isDropoff = isDropoff
        this.seats = seats
    }

    // Reads values in the same order writeToParcel writes them, so reordering either side shifts
    // every later field. The `as Int` casts throw if a parcel holds null where an id or count is
    // expected. Seats are read into a fresh ArrayList.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readString(),
        parcel.readPoint(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDate(),
        parcel.readDate(),
        parcel.readDate(),
        parcel.readParcelable(Rider::class.java.classLoader),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        ArrayList<Seat>().also { parcel.readList(it, Seat::class.java.classLoader) }
    )

    // Field order here is the wire format that the Parcel constructor depends on. Location and
    // dates go through the project's Parcel extensions, and Rider through its own writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(reservationId)
        parcel.writeValue(tripId)
        parcel.writeValue(journeyId)
        parcel.writeValue(itineraryId)
        parcel.writeString(tripStatus)
        parcel.writeValue(numPassengers)
        parcel.writeString(comments)
        parcel.writePoint(location, flags)
        parcel.writeString(address)
        parcel.writeString(fullAddress)
        parcel.writeDate(assignmentTime)
        parcel.writeDate(departTime)
        parcel.writeDate(arrivalTime)
        parcel.writeParcelable(rider, flags)
        parcel.writeNullableBoolean(paid)
        parcel.writeBoolean(isPickup)
        parcel.writeBoolean(isDropoff)
        parcel.writeList(seats)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Returns null when there is no depart time, and otherwise a 15-character string made of 8
    // date digits, a literal T and 6 time digits on a 24-hour clock, in the default time zone. A
    // new SimpleDateFormat is built on each call, so no formatter instance is shared between
    // threads.
    fun formatDepartTimeToRest(): String? {
        val departTime = this.departTime ?: return null
        val dateFormat =
            SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
        return dateFormat.format(departTime)
    }

    // Same format and null behaviour as formatDepartTimeToRest, applied to the arrival time.
    fun formatArrivalTimeToRest(): String? {
        val arrivalTime = this.arrivalTime ?: return null
        val dateFormat =
            SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
        return dateFormat.format(arrivalTime)
    }

    // allIndicated and seats take no part in equality
    override fun equals(other: Any?): Boolean {
        // Identity and type checks come first, then each column is compared in declaration order,
        // and the method returns false at the first difference.
        if (this === other) return true
        if (other !is Ride) return false
        if (reservationId != other.reservationId) return false
        if (tripId != other.tripId) return false
        if (journeyId != other.journeyId) return false
        if (itineraryId != other.itineraryId) return false
        if (tripStatus != other.tripStatus) return false
        if (numPassengers != other.numPassengers) return false
        if (comments != other.comments) return false
        if (location != other.location) return false
        if (address != other.address) return false
        if (fullAddress != other.fullAddress) return false
        if (assignmentTime != other.assignmentTime) return false
        if (departTime != other.departTime) return false
        if (arrivalTime != other.arrivalTime) return false
        if (rider != other.rider) return false
        if (paid != other.paid) return false
        if (isPickup != other.isPickup) return false
        if (isDropoff != other.isDropoff) return false
        return true
    }

    // Combines fields with the usual multiply-by-31 scheme. It hashes only reservationId, tripId,
    // journeyId, itineraryId, tripStatus, numPassengers, comments, location, rider and paid. All
    // of these are also compared in equals, so two equal rides always get the same hash. Rides
    // that differ only in addresses or times can still collide.
    override fun hashCode(): Int {
        var result = reservationId.hashCode()
        result = 31 * result + tripId.hashCode()
        result = 31 * result + journeyId.hashCode()
        result = 31 * result + itineraryId.hashCode()
        result = 31 * result + tripStatus.hashCode()
        result = 31 * result + numPassengers.hashCode()
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (rider?.hashCode() ?: 0)
        result = 31 * result + paid.hashCode()
        return result
    }

    // Every field is nullable, so a Rider can exist even when the assignment carried no rider
    // data.
    class Rider(
        var userId: Int?,
        var firstName: String?,
        var lastName: String?,
        var cellPhoneNumber: String?
    ) : Parcelable {
        /**
         * Reads userId as a nullable Int and then three strings, matching the order in
         * writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        object Mapper {
            // A null input still yields a Rider, one whose four fields are all null, so the ride's
            // rider is never left null by this path.
            fun fromWorkAssignmentRider(workAssignmentRider: WorkAssignment.Rider?): Rider {
                return Rider(
                    userId = workAssignmentRider?.user_id,
                    firstName = workAssignmentRider?.first_name,
                    lastName = workAssignmentRider?.last_name,
                    cellPhoneNumber = workAssignmentRider?.cell_phone
                )
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(userId)
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(cellPhoneNumber)
        }

        /**
         * Compares all four fields, so two riders are equal only when id, both names and phone
         * number all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rider) return false
            if (userId != other.userId) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            return cellPhoneNumber == other.cellPhoneNumber
        }

        /**
         * Uses the same four fields as equals, and each null field contributes 0.
         */
        override fun hashCode(): Int {
            var result = userId?.hashCode() ?: 0
            result = 31 * result + (firstName?.hashCode() ?: 0)
            result = 31 * result + (lastName?.hashCode() ?: 0)
            result = 31 * result + (cellPhoneNumber?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rider> = object : Parcelable.Creator<Rider> {
                override fun createFromParcel(parcel: Parcel): Rider {
                    return Rider(parcel)
                }

                override fun newArray(size: Int): Array<Rider?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Converts API work assignments into Ride instances.
    object Mapper {

        /**
         * Each `!!` throws NullPointerException when the assignment lacks that field, so one
         * incomplete assignment aborts the whole conversion. For a location name of "12 Main St,
         * Springfield", fullAddress keeps the whole string and address becomes "12 Main St". A
         * name with no comma makes both fields identical, because substringBefore returns the full
         * string when the delimiter is missing.
         */
        fun fromWorkAssignment(workAssignment: WorkAssignment): Ride {
            return Ride(
                reservationId = workAssignment.reservation_id!!,
                tripId = workAssignment.trip_id!!,
                journeyId = workAssignment.journey_id!!,
                itineraryId = workAssignment.itinerary_id!!,
                tripStatus = workAssignment.trip_status!!,
                numPassengers = workAssignment.number_of_passengers!!,
                comments = workAssignment.comments,
                location = workAssignment.getPoint(),
                // Short address is the part of the location name before the first comma
                address = workAssignment.location?.name?.substringBefore(",")!!,
                fullAddress = workAssignment.location?.name!!,
                assignmentTime = workAssignment.getAssignmentTime(),
                departTime = workAssignment.getDepartTime(),
                arrivalTime = workAssignment.getArrivalTime(),
                rider = Rider.Mapper.fromWorkAssignmentRider(workAssignment.rider),
                paid = workAssignment.paid!!,
                isPickup = workAssignment.isPickup(),
                isDropoff = workAssignment.isDropoff(),
                seats = Seat.Mapper.fromWorkAssignment(workAssignment)
            )
        }
    }

    // Static CREATOR lets Android rebuild Ride objects, and arrays of them, from parcels through
    // the Parcel constructor.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ride> = object : Parcelable.Creator<Ride> {
            override fun createFromParcel(parcel: Parcel): Ride {
                return Ride(parcel)
            }

            override fun newArray(size: Int): Array<Ride?> {
                return arrayOfNulls(size)
            }
        }
    }
}
