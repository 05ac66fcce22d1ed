/*
 * Keeps one agency's business rules as unparsed JSON text in the business_rules table, with one
 * row per agency abbreviation.
 */
package com.quatelin.driveby.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.quatelin.driveby.data.models.room.BaseRoomModel

@Entity(tableName = "business_rules")
class BusinessRule() : BaseRoomModel() {
    @ColumnInfo(name = "agency_abbrev")
    @PrimaryKey
    @SerializedName("agency_abbrev")
    var agencyAbbrev: String = ""

    @ColumnInfo(name = "rulesJson")
    @SerializedName("rulesJson")
    var rulesJson: String = ""

    /**
     * Room ignores this constructor and instantiates rows through the empty one, so this is only
     * for building a row in code.
     */
    @Ignore
    constructor(agencyAbbrev: String, rulesJson: String) : this() {
        this.agencyAbbrev = agencyAbbrev
        this.rulesJson = rulesJson
    }
}
