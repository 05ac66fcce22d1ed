/*
 * Declares a Dagger module whose ContributesAndroidInjector method has Dagger generate an injector
 * for ClosestAgencyFragment, with ClosestAgencyFragmentModule installed in it.
 */
package com.quatelin.driveby.ui.select_agency.closest_agency

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClosestAgencyFragmentProvider {

    @ContributesAndroidInjector(modules = [ClosestAgencyFragmentModule::class])
    internal abstract fun provideClosestAgencyFragmentFactory(): ClosestAgencyFragment
}
