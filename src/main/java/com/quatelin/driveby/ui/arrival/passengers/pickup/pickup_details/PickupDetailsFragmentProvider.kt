/*
 * Uses dagger-android to generate an injector for PickupDetailsFragment that installs
 * PickupDetailsFragmentModule, so the fragment gets those adapters.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PickupDetailsFragmentProvider {

  @ContributesAndroidInjector(modules = [(PickupDetailsFragmentModule::class)])
  internal abstract fun providePickupDetailsFragmentFactory(): PickupDetailsFragment
}
