/*
 * The callback from AuthViewModel to its screen; AuthActivity implements it.
 */
package com.quatelin.driveby.ui.auth

interface AuthNavigator {
    fun handleError(throwable: Throwable)
}
