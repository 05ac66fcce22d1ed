/*
 * Holds an agency's settings as typed fields that Gson reads from a flat JSON object. Each key
 * joins a rule name and a field with a dot, such as NO-SHOW-WAIT-TIME.noShowWaitTimeInSeconds.
 * Because the class has a no-arg constructor, any field whose key is absent keeps the default
 * written here.
 */
package com.quatelin.driveby.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BusinessRules {
    /**
     * The four service-area bounds have no default and stay null when their keys are missing, so
     * callers must check them before building a box.
     */
    @SerializedName("DEFAULT-SERVICE-AREA-BOX.maximumLatitude")
    var maximumLatitude: Double? = null

    @SerializedName("DEFAULT-SERVICE-AREA-BOX.maximumLongitude")
    var maximumLongitude: Double? = null

    @SerializedName("DEFAULT-SERVICE-AREA-BOX.minimumLatitude")
    var minimumLatitude: Double? = null

    @SerializedName("DEFAULT-SERVICE-AREA-BOX.minimumLongitude")
    var minimumLongitude: Double? = null

    @SerializedName("RESERVATION-PAYMENT-ON.reservationPaymentOn")
    var reservationPaymentsOn: Boolean = false

    /**
     * Falls back to 120 seconds when the rules omit this key.
     */
    @SerializedName("NO-SHOW-WAIT-TIME.noShowWaitTimeInSeconds")
    var noShowWaitTime: Int = 120

    @SerializedName("DISPLAY_NO_SHOW_REASONS.display")
    var displayNoShowReasons: Boolean = true

    @SerializedName("DISPLAY_PAYMENT_TYPES.display")
    var displayPaymentTypes: Boolean = true

    @SerializedName("ARRIVAL_NOTIFICATION_RADIUS.radius")
    var arrivalNotificationRadiusMeters: Int = 20

    @SerializedName("GPS-REPORTING-INTERVAL.gpsReportingIntervalInSeconds")
    var gpsReportingIntervalSeconds : Int = 15

    /**
     * Stays an empty list, not null, when the key is absent.
     */
    @SerializedName("PAYMENT-TYPES.paymentTypes")
    var paymentTypes: List<String> = ArrayList()

    @SerializedName("NO-SHOW-REASONS.noShowReasons")
    var noShowReasons: List<String> = ArrayList()

    @SerializedName("VEHICLE-LOCK-SPEED.vehicleLockSpeed")
    var vehicleLockSpeed: Double = 25.0
}
