/*
 * Supplies the splash screen's view model; the provider method has no scope, so every request
 * builds a new SplashViewModel from the component's other bindings.
 */
package com.quatelin.driveby.ui.splash

import android.app.Application
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.utils.SchedulerProvider
import dagger.Module
import dagger.Provides

/**
 * Builds SplashViewModel from injected DataManager, SchedulerProvider and Application.
 */
@Module
class SplashActivityModule {

    @Provides
    internal fun provideSplashViewModel(dataManager: DataManager,
                                        schedulerProvider: SchedulerProvider,
                                        application: Application): SplashViewModel {
        return SplashViewModel(dataManager, schedulerProvider, application)
    }
}
