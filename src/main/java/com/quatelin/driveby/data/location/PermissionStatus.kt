/*
 * The three outcomes of a permission check. Each carries a default string resource id that can be
 * shown to the user, and callers tell them apart by subtype.
 */
package com.quatelin.driveby.data.location

import com.quatelin.driveby.R

sealed class PermissionStatus {
    data class Granted(val message: Int = R.string.permission_status_granted) : PermissionStatus()
    data class Denied(val message: Int = R.string.permission_status_denied) : PermissionStatus()
    data class Blocked(val message: Int = R.string.permission_status_blocked) : PermissionStatus()
}
