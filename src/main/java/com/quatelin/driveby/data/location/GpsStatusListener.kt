/*
 * Exposes whether device location is switched on as LiveData. While it has active observers it
 * listens for provider-change broadcasts and posts Enabled or Disabled on each one; once no
 * observer is active it unregisters. onActive also checks immediately, so a new observer gets the
 * current state without waiting for a broadcast.
 */
package com.quatelin.driveby.data.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData

class GpsStatusListener(private val context: Context) : LiveData<GpsStatus>() {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkGpsAndReact()
        }
    }

    override fun onInactive() {
        unregisterReceiver()
    }

    override fun onActive() {
        registerReceiver()
        checkGpsAndReact()
    }

    /**
     * postValue hands the value to the main thread, so it can be called from the broadcast
     * receiver.
     */
    private fun checkGpsAndReact() {
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            postValue(GpsStatus.Enabled())
        } else {
            postValue(GpsStatus.Disabled())
        }
    }

    private fun registerReceiver() =
        context.registerReceiver(gpsSwitchStateReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

    private fun unregisterReceiver() =
        context.unregisterReceiver(gpsSwitchStateReceiver)
}
