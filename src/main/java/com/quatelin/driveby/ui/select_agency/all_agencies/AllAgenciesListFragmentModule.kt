/*
 * A Dagger module that supplies the agency list adapter to the all-agencies fragment's injector.
 */
package com.quatelin.driveby.ui.select_agency.all_agencies

import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter

import dagger.Module
import dagger.Provides

@Module
class AllAgenciesListFragmentModule {

    @Provides
    internal fun provideAgencyListAdapter(): AgencyListAdapter {
        // The adapter starts with an empty ArrayList. The provider has no scope, so each injection
        // builds a new adapter.
        return AgencyListAdapter(ArrayList())
    }

}
