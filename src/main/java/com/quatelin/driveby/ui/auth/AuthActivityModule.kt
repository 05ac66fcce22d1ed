/*
 * A Dagger module that builds an AuthViewModel from the data manager, the scheduler provider and
 * the application. AuthViewModel is the type the activity's injected viewModel field asks for.
 */
package com.quatelin.driveby.ui.auth

import android.app.Application
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.utils.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class AuthActivityModule {

    @Provides
    internal fun provideAuthViewModel(dataManager: DataManager,
                                      schedulerProvider: SchedulerProvider, application: Application): AuthViewModel {
        return AuthViewModel(dataManager, schedulerProvider, application)
    }
}
