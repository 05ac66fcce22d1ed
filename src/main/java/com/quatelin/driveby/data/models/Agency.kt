/*
 * Describes a transit agency both as a row in the Room agencies table and as a Gson-mapped object
 * identified by its abbreviation. The nested Mapper turns it into the list adapter's AgencyItem
 * for display.
 */
package com.quatelin.driveby.data.models

import android.location.Location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatelin.driveby.data.models.room.BaseRoomModel
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem

@Entity(tableName = "agencies")
class Agency() : BaseRoomModel() {

    /**
     * The abbreviation is the row's identity, so no two stored agencies share one.
     */
    @ColumnInfo(name = "abbreviation")
    @PrimaryKey
    @SerializedName("abbreviation")
    @Expose
    var abbreviation: String = ""

    @ColumnInfo(name = "name")
    @SerializedName("name")
    @Expose
    var name: String = ""

    @ColumnInfo(name = "location")
    @SerializedName("location")
    @Expose
    var location: Location? = null

    @Ignore
    constructor(abbreviation: String, name: String, location: Location?): this() {
        this.abbreviation = abbreviation
        this.name = name
        this.location = location
    }

    object Mapper {

        /**
         * Returns null for a null agency; otherwise it copies the abbreviation, name and location
         * into a new AgencyItem.
         */
        fun mapToAgencyItem(agency: Agency?): AgencyItem? {
            return agency?.let {
                AgencyItem(
                    agency.abbreviation,
                    agency.name,
                    agency.location
                )
            }
        }
    }
}
