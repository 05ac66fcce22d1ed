/*
 * Injects three dependencies into an AllAgenciesListFragment's fields: the agency list adapter,
 * the ViewModel factory and an RxLocation instance. The constructor or create stores one Provider
 * per dependency. injectMembers pulls a value from each provider and passes it to a static setter
 * that assigns the matching field directly, so those fields must be non-private and visible within
 * this package.
 */
package com.quatelin.driveby.ui.select_agency.all_agencies;

import com.patloew.rxlocation.RxLocation;
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter;
import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllAgenciesListFragment_MembersInjector implements MembersInjector<AllAgenciesListFragment> {
    private final Provider<AgencyListAdapter> mAgencyListAdapterProvider;

    private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

    private final Provider<RxLocation> rxLocationProvider;

    public AllAgenciesListFragment_MembersInjector(Provider<AgencyListAdapter> mAgencyListAdapterProvider, Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
            Provider<RxLocation> rxLocationProvider) {
        this.mAgencyListAdapterProvider = mAgencyListAdapterProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.rxLocationProvider = rxLocationProvider;
    }

    public static MembersInjector<AllAgenciesListFragment> create(Provider<AgencyListAdapter> mAgencyListAdapterProvider, Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
            Provider<RxLocation> rxLocationProvider) {

        return new AllAgenciesListFragment_MembersInjector(mAgencyListAdapterProvider, mViewModelFactoryProvider, rxLocationProvider);
    }


    /**
     * Each call asks the providers afresh, so shared or new instances depend on each provider's
     * scope; the order is adapter, ViewModel factory, RxLocation, and a provider that throws
     * leaves the fields set before it already assigned.
     */
    @Override
    public void injectMembers(AllAgenciesListFragment instance) {
        injectMAgencyListAdapter(instance, mAgencyListAdapterProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectRxLocation(instance, rxLocationProvider.get());
    }

    /**
     * Static setters let other injection code assign one field without holding a MembersInjector;
     * there is no null check, so a null argument is stored as is.
     */
    public static void injectMAgencyListAdapter(AllAgenciesListFragment instance, AgencyListAdapter mAgencyListAdapter) {

        instance.mAgencyListAdapter = mAgencyListAdapter;
    }

    public static void injectMViewModelFactory(AllAgenciesListFragment instance, ViewModelProviderFactory mViewModelFactory) {

        instance.mViewModelFactory = mViewModelFactory;
    }

    public static void injectRxLocation(AllAgenciesListFragment instance, RxLocation rxLocation) {

        instance.rxLocation = rxLocation;
    }
}
