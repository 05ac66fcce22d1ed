/*
 * Backs the main screen's drawer and session. It fills the header from the stored profile and
 * agency, keeps the server's work assignments polled into local storage while the view model
 * lives, and signs the driver out. The fragment-restore getters and setter only read and write
 * values the data manager keeps. Errors from both streams go to the navigator.
 */
package com.quatelin.driveby.ui.main

import android.app.Application
import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.ui.base.BaseAndroidViewModel
import com.quatelin.driveby.utils.SchedulerProvider

class MainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider, application: Application) :
    BaseAndroidViewModel<MainNavigator>(dataManager, schedulerProvider, application) {

    val speedOverMax = MutableLiveData<Boolean>(false)

    val lockUi = ObservableBoolean(false)
    val testing = ObservableBoolean(false)

    // Set from the drawer's switch, read by the map when navigation starts
    val shouldSimulateRoute = MutableLiveData<Boolean>(false)

    // The drawer header
    val name = ObservableField<String>()
    val agency = ObservableField<Agency>()

    init {
        val profile = dataManager.currentUserProfile
        // Joins only the names that exist: first "Ana" with no last name gives "Ana", and a
        // missing profile gives an empty name.
        name.set(listOfNotNull(profile?.first_name, profile?.last_name).joinToString(" "))
        agency.set(dataManager.agency)
    }

    fun getLastFragmentId(): Int? = dataManager.lastFragmentId

    fun getLastRideShareTrip(): RideShareTrip? = dataManager.arrivalFragRideShare

    fun getLastLocation(): Location? = dataManager.arrivalFragLocation

    fun saveLastFragmentId(fragmentId: Int?) {
        dataManager.lastFragmentId = fragmentId
    }

    /**
     * Keeps the vehicle's rides in the database up to date with the server until cleared.
     */
    fun startPollingForWorkAssigments() {
        // Passes WORK_ASSIGNMENT_POLL_SECONDS (30) as the period; successes need no handling here,
        // and failures go to the navigator on the UI thread.
        compositeDisposable.add(
            dataManager.pollWorkAssignments(WORK_ASSIGNMENT_POLL_SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ }, { throwable -> navigator?.handleError(throwable) })
        )
    }

    /**
     * Signs the driver out on the server, then clears the session and tokens.
     */
    fun logout() {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.signOutDriver()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    // The session is cleared before loggedOut so the next screen already sees the
                    // driver as logged out; on failure the session stays as it was.
                    dataManager.setUserAsLoggedOut()
                    navigator?.loggedOut()
                }, { throwable ->
                    setIsLoading(false)
                    navigator?.handleError(throwable)
                })
        )
    }

    companion object {
        const val WORK_ASSIGNMENT_POLL_SECONDS = 30L
    }
}
