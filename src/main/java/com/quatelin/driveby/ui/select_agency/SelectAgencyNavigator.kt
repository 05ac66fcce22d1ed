/*
 * Callbacks for driving the agency selection view; only handleError and focusOnBoardDeviceId must
 * be implemented, and the rest default to doing nothing.
 */
package com.quatelin.driveby.ui.select_agency

interface SelectAgencyNavigator {

    fun handleError(throwable: Throwable)

    fun closeKeyboard() { }

    fun focusOnBoardDeviceId()

    fun showNearbyAgenciesFragment() { }

    fun showAllAgenciesListFragment() { }

    fun showAllAgenciesListFragmentPopStack() { }

    fun showLocationSettingsSnackbar() { }

    fun setRefreshing(isRefreshing: Boolean) { }

    fun showLoginFragment() { }
}
