/*
 * Fills the two injectable fields of a ClosestAgencyFragment, its ViewModel factory and its
 * RxLocation; unlike the list fragments it gets no adapter. Providers are captured at
 * construction, and injectMembers reads one value from each and hands it to a static setter that
 * writes the field directly.
 */
package com.quatelin.driveby.ui.select_agency.closest_agency;

import com.patloew.rxlocation.RxLocation;
import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClosestAgencyFragment_MembersInjector implements MembersInjector<ClosestAgencyFragment> {
    private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

    private final Provider<RxLocation> rxLocationProvider;

    public ClosestAgencyFragment_MembersInjector(Provider<ViewModelProviderFactory> mViewModelFactoryProvider, Provider<RxLocation> rxLocationProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.rxLocationProvider = rxLocationProvider;
    }

    public static MembersInjector<ClosestAgencyFragment> create(Provider<ViewModelProviderFactory> mViewModelFactoryProvider, Provider<RxLocation> rxLocationProvider) {

        return new ClosestAgencyFragment_MembersInjector(mViewModelFactoryProvider, rxLocationProvider);
    }


    /**
     * The ViewModel factory is set before RxLocation; if a provider's get throws, fields set
     * before it stay assigned and the rest keep their previous values.
     */
    @Override
    public void injectMembers(ClosestAgencyFragment instance) {
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectRxLocation(instance, rxLocationProvider.get());
    }

    /**
     * No null check, unlike the adapter factories, so a null value is stored unchanged.
     */
    public static void injectMViewModelFactory(ClosestAgencyFragment instance, ViewModelProviderFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    public static void injectRxLocation(ClosestAgencyFragment instance, RxLocation rxLocation) {
        instance.rxLocation = rxLocation;
    }
}
