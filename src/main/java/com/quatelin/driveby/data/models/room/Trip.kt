/*
 * Room "trips" table whose id is assigned by the caller, not generated.
 */
package com.quatelin.driveby.data.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trips")
class Trip(@PrimaryKey(autoGenerate = false) var id: Int = 0)
