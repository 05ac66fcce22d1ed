/*
 * Dagger module that gives the nearby-agencies fragment its AgencyListAdapter, backed by a new
 * empty ArrayList each time it is provided.
 */
package com.quatelin.driveby.ui.select_agency.nearby_agencies

import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem
import dagger.Module
import dagger.Provides

@Module
class NearbyAgenciesListFragmentModule {

    @Provides
    internal fun provideAgencyListAdapter(): AgencyListAdapter {
        return AgencyListAdapter(ArrayList<AgencyListItem>())
    }
}
