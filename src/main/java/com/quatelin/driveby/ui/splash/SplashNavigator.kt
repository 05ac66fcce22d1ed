/*
 * What SplashViewModel calls on the splash screen to move on or to report errors.
 */
package com.quatelin.driveby.ui.splash

interface SplashNavigator {
    fun openAuthActivity()
    fun openMainActivity()
    fun handleError(throwable: Throwable)
}
