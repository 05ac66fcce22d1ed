/*
 * Callbacks through which MainViewModel, once given the activity as its navigator in onCreate,
 * shows snackbars, reports errors and completes logout.
 */
package com.quatelin.driveby.ui.main

import android.view.View

import com.google.android.material.snackbar.Snackbar

interface MainNavigator {
    fun showSnackbar(text: String, length: Int) : Snackbar
    fun showSnackbar(text: String, length: Int, action: View.OnClickListener, actionText: String) : Snackbar
    fun loggedOut()
    fun handleError(throwable: Throwable)
}
