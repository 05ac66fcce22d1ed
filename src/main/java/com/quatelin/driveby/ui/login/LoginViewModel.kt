/*
 * Holds the login form state and runs the driver sign-in for LoginFragment, reporting back through
 * LoginNavigator. The layout fills userId and password, agency is read once from DataManager
 * during construction, and the fragment toggles keyboardOpen. submitLogin calls loginDriver on the
 * io scheduler and observes the result on the ui scheduler. On success it records the logged-in
 * mode, and on failure it passes the error to the navigator; the loading flag is cleared in both
 * cases.
 */
package com.quatelin.driveby.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.ui.base.BaseViewModel
import com.quatelin.driveby.utils.CustomExceptions
import com.quatelin.driveby.utils.SchedulerProvider

class LoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<LoginNavigator>(dataManager, schedulerProvider) {

    // Observables
    val userId = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * Captured once in init, so later changes to dataManager.agency are not reflected here.
     */
    val agency = ObservableField<Agency?>()
    val keyboardOpen = ObservableBoolean(false)

    init {
        agency.set(dataManager.agency)
    }

    fun onWrongAgencyClick() {
        navigator?.showClosestAgencyFragment()
    }

    fun submitLogin() {
        setIsLoading(true)

        // userId and password must both be set; if either is null, the !! operator throws before
        // the request starts.
        compositeDisposable.add(
            dataManager.loginDriver(userId.value!!, password.value!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError { throwable ->
                    // Sign the driver out unless the sign-in step itself failed
                    if (throwable !is CustomExceptions.SignInException) {
                        // A fire-and-forget sign-out that ignores both its result and its error;
                        // it is started before the error reaches the error handler below.
                        dataManager.signOutDriver()
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({ }, { })
                    }
                }
                .subscribe(
                    {
                        setIsLoading(false)
                        // The logged-in mode is stored before loginSuccess is called.
                        dataManager.setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER)
                        // The session id and user id come from DataManager after login, not from
                        // the form fields.
                        navigator?.loginSuccess(
                            dataManager.sessionId,
                            dataManager.currentUserId.toString()
                        )
                    },
                    { throwable ->
                        setIsLoading(false)
                        // Every failure reaches handleError, including SignInException.
                        navigator?.handleError(throwable)
                    }
                )
        )
    }

}
