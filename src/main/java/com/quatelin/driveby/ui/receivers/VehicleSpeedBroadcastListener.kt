/*
 * Callback for learning whether the vehicle is over its speed maximum.
 */
package com.quatelin.driveby.ui.receivers

interface VehicleSpeedBroadcastListener {
    fun speedOverMax(overMax: Boolean)
}
