package com.quatelin.driveby.data.models.room

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Room assigns id on insert when it is 0; both timestamps default to object construction time, not
 * insert time.
 */
abstract class BaseRoomModel : Serializable {

    @Expose
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: Date = Date(System.currentTimeMillis())

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date = Date(System.currentTimeMillis())

}
