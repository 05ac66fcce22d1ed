/*
 * Two states of location availability, each carrying a string resource id for its message.
 */
package com.quatelin.driveby.data.location

import com.quatelin.driveby.R

sealed class GpsStatus {
    data class Enabled(val message: Int = R.string.gps_status_enabled) : GpsStatus()
    data class Disabled(val message: Int = R.string.gps_status_disabled) : GpsStatus()
}
