/*
 * Holds shared constants for the app. They cover ride status strings, pickup and drop-off kinds,
 * date patterns, limits and delays, environment names, business rule categories, and the keys and
 * tags used to pass data to workers and label them. Nothing here changes at runtime.
 */
package com.quatelin.driveby.utils

object RmConstants {
    //Status Constants
    const val STATUS_ASSIGNED = "assigned"
    const val STATUS_IN_PROGRESS = "in progress"
    const val STATUS_ON_THE_WAY = "on the way"
    const val STATUS_ARRIVED = "arrived"
    const val STATUS_COMPLETED = "completed"
    const val STATUS_NO_SHOW = "no show"
    const val STATUS_CANCELLED = "cancelled"

    const val PICKUP = "pickup"
    const val DROPOFF = "dropoff"

    /**
     * This pattern quotes the T and the trailing Z as literal characters, so no zone offset is
     * parsed or produced. The REST pattern uses the same field order but has no separators or Z.
     */
    const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val REST_DATE_FORMAT = "yyyyMMdd'T'HHmmss"
    const val MIN_PASSWORD_LENGTH = 4

    const val SRID_MAGIC_NUMBER = 4326
    const val HASH_CODE_MAGIC_NUMBER = 31

    const val DRIVER_DEPARTURE_BUFFER_MINS = 5
    /**
     * These private members are compile-time constants, so referring to them before they are
     * declared below still yields their values.
     */
    val BUSINESS_RULE_CATEGORIES = arrayListOf(
            RULE_CATEGORY_MOD_DRIVER,
            RULE_CATEGORY_MOD_MAPPING,
            RULE_CATEGORY_MOD_PAYMENT
    )

    const val DEFAULT_API_RESPONSE_LIMIT = 100
    const val SEED_ACTION_DELAY_MILLIS = 500L

    //Environments
    const val DEV = "dev"
    const val QA = "qa"
    const val DEMO = "demo"

    //Rule categories
    private const val RULE_CATEGORY_MOD_MAPPING = "mod_mapping"
    private const val RULE_CATEGORY_MOD_DRIVER = "mod_driver"
    private const val RULE_CATEGORY_MOD_PAYMENT = "mod_payment"

    //Worker keys
    const val WORKER_KEY_RIDE = "WORKER_KEY_RIDE"
    const val WORKER_KEY_NEW_STATUS = "WORKER_KEY_NEW_STATUS"
    const val WORKER_KEY_PAYMENT_TYPE_ID = "WORKER_KEY_PAYMENT_TYPE_ID"
    const val WORKER_KEY_SEAT_ID = "WORKER_KEY_SEAT_ID"
    const val WORKER_KEY_RESERVATION_ID = "WORKER_KEY_RESERVATION_ID"
    const val WORKER_KEY_LONGITUDE = "WORKER_KEY_LONGITUDE"
    const val WORKER_KEY_LATITUDE = "WORKER_KEY_LATITUDE"
    const val WORKER_KEY_CURRENT_TIME = "WORKER_KEY_CURRENT_TIME"

    //Worker Tags
    const val WORKER_TAG_LOCAL_STATUS_UPDATE_ARRIVAL = "WORKER_TAG_LOCAL_STATUS_UPDATE_ARRIVAL"
    const val WORKER_TAG_LOCAL_STATUS_UPDATE_NO_SHOW = "WORKER_TAG_LOCAL_STATUS_UPDATE_NO_SHOW"
    const val WORKER_TAG_LOCAL_STATUS_UPDATE_NAVIGATE = "WORKER_TAG_LOCAL_STATUS_UPDATE_NAVIGATE"
}
