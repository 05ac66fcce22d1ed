/*
 * A LiveData that checks whether the app holds one permission each time it gains an active
 * observer, so a change made meanwhile is picked up. Values are posted, so they arrive
 * asynchronously on the main thread. Any result other than granted becomes Denied, so Blocked is
 * never emitted here.
 */
package com.quatelin.driveby.data.location

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData

class PermissionStatusListener(
    private val context: Context,
    private val permissionToListen: String
) : LiveData<PermissionStatus>() {

    override fun onActive() {
        handlePermissionCheck()
    }

    private fun handlePermissionCheck() {
        when (ActivityCompat.checkSelfPermission(context, permissionToListen)) {
            PackageManager.PERMISSION_GRANTED -> {
                postValue(PermissionStatus.Granted())
            }
            else -> {
                postValue(PermissionStatus.Denied())
            }
        }
    }
}
