/*
 * Dagger module that builds the MainViewModel injected into MainActivity, creating it from the
 * data manager, the scheduler provider and the application.
 */
package com.quatelin.driveby.ui.main

import android.app.Application

import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.utils.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    @Provides
    internal fun provideMainViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider,
                             application: Application): MainViewModel {
        return MainViewModel(dataManager, schedulerProvider, application)
    }
}
