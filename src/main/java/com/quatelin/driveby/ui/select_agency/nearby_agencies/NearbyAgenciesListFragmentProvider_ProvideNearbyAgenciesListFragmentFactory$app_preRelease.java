/*
 * Registers NearbyAgenciesListFragment with dagger.android: the module declares a subcomponent
 * that installs NearbyAgenciesListFragmentModule and binds its Builder into the AndroidInjector
 * factory map under the fragment's class. When the fragment is injected, that builder creates the
 * subcomponent that supplies its adapter.
 */
package com.quatelin.driveby.ui.select_agency.nearby_agencies;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.class})
public abstract class NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease {
    // Private constructor: Dagger reads the abstract module's bindings and needs no instance.
    private NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease() {};

    @Binds
    @IntoMap
    @ClassKey(NearbyAgenciesListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NearbyAgenciesListFragmentSubcomponent.Builder builder);
    @Subcomponent(modules = {NearbyAgenciesListFragmentModule.class})
    public interface NearbyAgenciesListFragmentSubcomponent extends AndroidInjector<NearbyAgenciesListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NearbyAgenciesListFragment>{}
    }
}
