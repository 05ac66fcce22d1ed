/*
 * Reports whether the device's active network is connected, as read from the system connectivity
 * service.
 */
package com.quatelin.driveby.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * True when the device has a connected network.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // A missing service, no active network or an unconnected one all yield false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
