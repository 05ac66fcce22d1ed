/*
 * Mobility aid parsed by Gson from a single name field and passed between components as a
 * Parcelable that carries only that name.
 */
package com.quatelin.driveby.data.models.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobilityAid() : Parcelable {

    @SerializedName("name")
    @Expose
    lateinit var name: String

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel leaves name uninitialized, and reading it afterwards
        // throws UninitializedPropertyAccessException.
        parcel.readString()?.let { name = it }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MobilityAid> = object : Parcelable.Creator<MobilityAid> {

            override fun createFromParcel(parcel: Parcel): MobilityAid {
                return MobilityAid(parcel)
            }

            override fun newArray(size: Int): Array<MobilityAid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
