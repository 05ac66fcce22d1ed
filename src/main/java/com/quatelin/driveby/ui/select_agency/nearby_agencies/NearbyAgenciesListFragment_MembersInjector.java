/*
 * Assigns the adapter, RxLocation and ViewModel factory fields of a NearbyAgenciesListFragment.
 * Providers come in through the constructor or create in that order, which differs from the
 * all-agencies injector, where the ViewModel factory comes second. The Provider types differ, so a
 * mismatched call fails to compile. injectMembers reads each provider once and writes the field
 * through a static setter.
 */
package com.quatelin.driveby.ui.select_agency.nearby_agencies;

import com.patloew.rxlocation.RxLocation;
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter;
import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyAgenciesListFragment_MembersInjector implements MembersInjector<NearbyAgenciesListFragment> {
    private final Provider<AgencyListAdapter> mAgencyListAdapterProvider;

    private final Provider<RxLocation> rxLocationProvider;

    private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

    public NearbyAgenciesListFragment_MembersInjector(Provider<AgencyListAdapter> mAgencyListAdapterProvider, Provider<RxLocation> rxLocationProvider,
                                                      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
        this.mAgencyListAdapterProvider = mAgencyListAdapterProvider;
        this.rxLocationProvider = rxLocationProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<NearbyAgenciesListFragment> create(Provider<AgencyListAdapter> mAgencyListAdapterProvider, Provider<RxLocation> rxLocationProvider,
                                                                     Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {

        return new NearbyAgenciesListFragment_MembersInjector(mAgencyListAdapterProvider, rxLocationProvider, mViewModelFactoryProvider);
    }


    /**
     * Fields are set adapter first, then RxLocation, then ViewModel factory; a throwing provider
     * stops the sequence and leaves later fields at their previous values, and a second call
     * replaces all three with new provider results.
     */
    @Override
    public void injectMembers(NearbyAgenciesListFragment instance) {
        injectMAgencyListAdapter(instance, mAgencyListAdapterProvider.get());
        injectRxLocation(instance, rxLocationProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    /**
     * Static setters write the field with no check, so callers outside injectMembers can set a
     * single field, null included.
     */
    public static void injectMAgencyListAdapter(NearbyAgenciesListFragment instance, AgencyListAdapter mAgencyListAdapter) {
        instance.mAgencyListAdapter = mAgencyListAdapter;
    }

    public static void injectRxLocation(NearbyAgenciesListFragment instance, RxLocation rxLocation) {
        instance.rxLocation = rxLocation;
    }

    public static void injectMViewModelFactory(NearbyAgenciesListFragment instance, ViewModelProviderFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
