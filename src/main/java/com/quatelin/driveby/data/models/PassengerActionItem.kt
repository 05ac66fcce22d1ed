/*
 * Wraps a payment action as a selectable list item that can travel between Android components
 * inside a Parcel. Mapper builds these items from PaymentAction rows by copying their id, action
 * and type.
 */
package com.quatelin.driveby.data.models

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class PassengerActionItem(var id: Int, var paymentAction: String?, var paymentActionType: String?): Parcelable {
    /**
     * Because selected is declared in the body rather than the primary constructor, it is left out
     * of equals, hashCode and copy and is never written to the parcel, so a restored item always
     * starts unselected.
     */
    var selected: Boolean = false

    /**
     * The read order (int, then two strings) must match writeToParcel exactly, or fields are read
     * into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(paymentAction)
        parcel.writeString(paymentActionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerActionItem> = object : Parcelable.Creator<PassengerActionItem> {
            override fun createFromParcel(parcel: Parcel): PassengerActionItem {
                return PassengerActionItem(parcel)
            }

            override fun newArray(size: Int): Array<PassengerActionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Mapper {
        fun fromPaymentActions(paymentActions: List<PaymentAction>): List<PassengerActionItem> {
            return paymentActions.map { PassengerActionItem(it.id, it.paymentAction, it.paymentActionType) }
        }
    }
}
