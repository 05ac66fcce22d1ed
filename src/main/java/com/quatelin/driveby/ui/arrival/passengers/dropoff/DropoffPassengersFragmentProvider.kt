/*
 * Has Dagger generate an injector subcomponent for DropoffPassengersFragment that can use the
 * adapter binding in DropoffPassengersFragmentModule.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DropoffPassengersFragmentProvider {

    @ContributesAndroidInjector(modules = [DropoffPassengersFragmentModule::class])
    internal abstract fun provideDropoffPassengersFragmentFactory(): DropoffPassengersFragment

}
