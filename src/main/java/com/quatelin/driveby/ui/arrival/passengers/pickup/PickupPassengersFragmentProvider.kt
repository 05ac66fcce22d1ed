/*
 * Dagger module that generates an Android injector for PickupPassengersFragment; its subcomponent
 * installs PickupPassengersFragmentModule to supply the fragment's adapter.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PickupPassengersFragmentProvider {

    @ContributesAndroidInjector(modules = [PickupPassengersFragmentModule::class])
    internal abstract fun providePickupPassengersFragmentFactory(): PickupPassengersFragment
}
