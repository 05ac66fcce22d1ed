/*
 * Supplies the AgencyListAdapter that AllAgenciesListFragmentModule provides, as a Dagger Factory
 * bound to one module instance. Each get call delegates to the static proxy, which calls the
 * module's provider method and rejects a null result, so a missing adapter fails at injection time
 * instead of later in the fragment.
 */
package com.quatelin.driveby.ui.select_agency.all_agencies;

import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory implements Factory<AgencyListAdapter> {

    private final AllAgenciesListFragmentModule module;

    public AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory(AllAgenciesListFragmentModule module) {

        this.module = module;
    }

    @Override
    public AgencyListAdapter get() {
        // Nothing is cached here: every call asks the module again, so whether the adapter is
        // shared depends only on the module's provider method.
        return proxyProvideAgencyListAdapter$app_preRelease(module);
    }

    public static AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory create(AllAgenciesListFragmentModule module) {

        return new AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory(module);
    }


    /**
     * Static so a caller holding just the module can get the checked adapter;
     * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
     * module returns null.
     */
    public static AgencyListAdapter proxyProvideAgencyListAdapter$app_preRelease(AllAgenciesListFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideAgencyListAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
