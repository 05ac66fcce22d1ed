/*
 * Forwards the SPEED_OVER_MAX boolean extra of received broadcasts to the listener given at
 * construction.
 */
package com.quatelin.driveby.ui.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Vehicle speed broadcast receiver.
 */
class VehicleSpeedReceiver : BroadcastReceiver {


    private var speedListener: VehicleSpeedBroadcastListener? = null

    /**
     * Built this way the receiver has no listener, so every broadcast is ignored.
     */
    constructor() : super()

    constructor(listener: VehicleSpeedBroadcastListener) : super() {
        this.speedListener = listener
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { it ->
            if (it.hasExtra("SPEED_OVER_MAX")) {
                speedListener?.speedOverMax(it.getBooleanExtra("SPEED_OVER_MAX", false))
            }
        }
    }
}
