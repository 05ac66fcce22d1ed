/*
 * Registers a Dagger-Android injector subcomponent for ArrivalFragment that installs
 * ArrivalFragmentModule.
 */
package com.quatelin.driveby.ui.arrival

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ArrivalFragmentProvider {
    @ContributesAndroidInjector(modules = [(ArrivalFragmentModule::class)])
    internal abstract fun provideArrivalFragmentFactory(): ArrivalFragment

}
