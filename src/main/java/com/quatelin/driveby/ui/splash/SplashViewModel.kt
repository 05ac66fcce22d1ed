/*
 * Runs the launch-time seeding chain, then picks the next screen from the stored login mode,
 * publishing each seeding message in status for the layout.
 */
package com.quatelin.driveby.ui.splash

import android.app.Application
import androidx.databinding.ObservableField
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.ui.base.BaseAndroidViewModel
import com.quatelin.driveby.utils.SchedulerProvider

class SplashViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider, application: Application) :
    BaseAndroidViewModel<SplashNavigator>(dataManager, schedulerProvider, application) {

    // The last seeding message
    val status = ObservableField<String>()

    /**
     * Seeds the agencies, then the selected agency's business rules, and opens the next screen
     * whether or not seeding worked.
     */
    fun startSeeding() {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.seedAgencies()
                .concatWith(dataManager.seedBusinessRules())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { message -> status.set(message) },
                    { throwable ->
                        setIsLoading(false)
                        navigator?.handleError(throwable)
                        // The error path and the completion path both clear the loading flag
                        // before moving on.
                        decideNextActivity()
                    },
                    {
                        setIsLoading(false)
                        decideNextActivity()
                    })
        )
    }

    /**
     * A logged-in driver goes to the main screen, anyone else to agency selection and login.
     */
    fun decideNextActivity() {
        // Only the logged-out mode leads to auth; every other stored mode opens the main screen.
        if (dataManager.currentUserLoggedInMode == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type) {
            navigator?.openAuthActivity()
        } else {
            navigator?.openMainActivity()
        }
    }
}
