/*
 * Registers PickupDetailsDialogFragment with Dagger's Android injection so the
 * AndroidSupportInjection.inject call in its onCreate can fill its fields.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PickupDetailsDialogFragmentProvider {

    @ContributesAndroidInjector
    internal abstract fun providePickupDetailsDialogFragmentFactory(): PickupDetailsDialogFragment

}
