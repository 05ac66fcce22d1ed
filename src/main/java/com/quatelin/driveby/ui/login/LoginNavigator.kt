/*
 * Callbacks that LoginViewModel uses to reach its hosting screen.
 */
package com.quatelin.driveby.ui.login

interface LoginNavigator {
    fun loginSuccess(sessionId: String?, userId: String?)

    fun showClosestAgencyFragment()

    fun handleError(throwable: Throwable)

}
