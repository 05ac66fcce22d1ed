/*
 * Room entity for the payment_actions table whose fields are also mapped to JSON keys by Gson.
 * Both strings default to empty, so the no-argument constructor alone yields a complete row.
 */
package com.quatelin.driveby.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatelin.driveby.data.models.room.BaseRoomModel

@Entity(tableName = "payment_actions")
class PaymentAction: BaseRoomModel {

    @Expose
    @SerializedName("payment_action")
    @ColumnInfo(name = "payment_action")
    var paymentAction: String = ""

    @Expose
    @SerializedName("payment_action_type")
    @ColumnInfo(name = "payment_action_type")
    var paymentActionType:String = ""

    constructor(): super()

    /**
     * Room is told to ignore this constructor and use the no-argument one, so this constructor
     * serves only direct construction in code.
     */
    @Ignore
    constructor(id: Int, paymentAction: String, paymentActionType:String): this() {
        this.id = id
        this.paymentAction = paymentAction
        this.paymentActionType = paymentActionType
    }

}
