/*
 * A Dagger module that generates an injector subcomponent for AllAgenciesListFragment and installs
 * AllAgenciesListFragmentModule so the fragment can receive its adapter.
 */
package com.quatelin.driveby.ui.select_agency.all_agencies

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AllAgenciesListFragmentProvider {
    @ContributesAndroidInjector(modules = [  AllAgenciesListFragmentModule::class ])
    internal abstract fun provideSelectAgencyFragmentFactory(): AllAgenciesListFragment
}
