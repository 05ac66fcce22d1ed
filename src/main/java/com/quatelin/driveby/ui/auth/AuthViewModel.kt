/*
 * Holds state for the auth screen: an observable speed flag and whether setup should begin at
 * agency selection.
 */
package com.quatelin.driveby.ui.auth

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.ui.base.BaseAndroidViewModel
import com.quatelin.driveby.utils.SchedulerProvider

class AuthViewModel(dataManager: DataManager,
                    schedulerProvider: SchedulerProvider, application: Application) :
    BaseAndroidViewModel<AuthNavigator>(dataManager, schedulerProvider, application) {

    val speedOverMax = ObservableBoolean(false)

    /**
     * Computed once, when the view model is built. It is true when either the agency or the
     * on-board device ID is missing.
     */
    var showSelectAgency: Boolean = dataManager.agency == null || dataManager.onBoardDeviceID == null
}
