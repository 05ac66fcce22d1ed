/*
 * Room entity for a seat on a trip that also travels between Android components as a Parcelable.
 * Seats come from a work assignment through Mapper, are stored in the seats table linked to a trip
 * and optionally to a payment action, and record boarding, no-show and payment state.
 * writeToParcel and the parcel constructor must write and read fields in the same order, since a
 * parcel carries no field names.
 */
package com.quatelin.driveby.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import com.quatelin.driveby.data.models.api.MobilityAid
import com.quatelin.driveby.data.models.api.WorkAssignment
import com.quatelin.driveby.data.models.room.BaseRoomModel
import com.quatelin.driveby.data.models.room.Trip
import com.quatelin.driveby.utils.readBoolean
import com.quatelin.driveby.utils.writeBoolean
import java.util.ArrayList

/**
 * Under enforced foreign keys, deleting a trip that still has seats is blocked, while deleting a
 * payment action only clears payment_action on the seats that point to it.
 */
@Entity(
    tableName = "seats",
    foreignKeys = [
        ForeignKey(
            entity = Trip::class,
            parentColumns = ["id"],
            childColumns = ["trip_id"],
            onDelete = ForeignKey.NO_ACTION
        ),
        ForeignKey(
            entity = PaymentAction::class,
            parentColumns = ["id"],
            childColumns = ["payment_action"],
            onDelete = ForeignKey.SET_NULL
        )
    ]
)
class Seat : BaseRoomModel, Parcelable {

    @ColumnInfo(name = "trip_id")
    var tripId: Int? = null

    @ColumnInfo(name = "is_rider")
    var isRider = true

    @ColumnInfo(name = "price")
    var price = 0.0

    @ColumnInfo(name = "fare_type")
    var fareType: String? = null

    @ColumnInfo(name = "payment_action")
    var paymentAction: Int? = null

    @ColumnInfo(name = "boarded")
    var boarded: Boolean = false

    @ColumnInfo(name = "no_show")
    var noShow: Boolean = false

    @ColumnInfo(name = "payment_type")
    var paymentType: PassengerActionItem? = null

    @ColumnInfo(name = "no_show_reason")
    var noShowReason: PassengerActionItem? = null

    @ColumnInfo(name = "mobility_aids_fetched")
    var mobilityAidsFetched: Boolean = false

    @ColumnInfo(name = "mobility_aids")
    var mobilityAids: List<MobilityAid>? = null

    /**
     * Rebuilds a seat in exactly the field order writeToParcel writes; swapping any two reads
     * would hand every later field the wrong value.
     */
    constructor(parcel: Parcel) : super() {
        id = parcel.readValue(Int::class.java.classLoader) as Int
        price = parcel.readValue(Double::class.java.classLoader) as Double
        isRider = parcel.readBoolean()
        fareType = parcel.readString()
        paymentAction = parcel.readValue(Int::class.java.classLoader) as Int?

        mobilityAids = arrayListOf()
        parcel.readList(mobilityAids!!, MobilityAid::class.java.classLoader)

        boarded = parcel.readBoolean()
        noShow = parcel.readBoolean()
        paymentType = parcel.readParcelable(PassengerActionItem::class.java.classLoader)
        noShowReason = parcel.readParcelable(PassengerActionItem::class.java.classLoader)
    }

    @Ignore
    constructor(id: Int, price: Double, isRider: Boolean, fareType: String?, paymentAction: Int?) {
        this.id = id
        this.price = price
        this.isRider = isRider
        this.fareType = fareType
        this.paymentAction = paymentAction
    }

    constructor()

    /**
     * writeValue tags each boxed value with its type, so a null paymentAction is written as null
     * and reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(id)
            writeValue(price)
            writeBoolean(isRider)
            writeString(fareType)
            writeValue(paymentAction)
            writeList(mobilityAids)
            writeBoolean(boarded)
            writeBoolean(noShow)
            writeParcelable(paymentType, flags)
            writeParcelable(noShowReason, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Seat> = object : Parcelable.Creator<Seat> {

            override fun createFromParcel(parcel: Parcel): Seat {
                return Seat(parcel)
            }

            override fun newArray(size: Int): Array<Seat?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Mapper {
        /**
         * A work assignment with no seat list yields an empty list rather than null.
         */
        fun fromWorkAssignment(workAssignment: WorkAssignment): List<Seat> = workAssignment.seats?.map { fromWorkAssignmentSeat(it) } ?: ArrayList()

        /**
         * Throws NullPointerException when the server seat lacks id, price or is_rider; fare_type
         * and payment_action may be null.
         */
        fun fromWorkAssignmentSeat(workAssignmentSeat: WorkAssignment.Seat): Seat = Seat(workAssignmentSeat.id!!, workAssignmentSeat.price!!, workAssignmentSeat.is_rider!!, workAssignmentSeat.fare_type, workAssignmentSeat.payment_action)
    }
}
