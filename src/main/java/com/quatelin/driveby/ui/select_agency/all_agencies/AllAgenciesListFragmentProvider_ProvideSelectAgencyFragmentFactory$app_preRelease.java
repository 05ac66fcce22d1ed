/*
 * Dagger module that declares a subcomponent for AllAgenciesListFragment and adds that
 * subcomponent's Builder to the class-keyed map of AndroidInjector factories, so dagger.android
 * can find an injector for the fragment. The subcomponent installs AllAgenciesListFragmentModule,
 * where the fragment's adapter comes from.
 */
package com.quatelin.driveby.ui.select_agency.all_agencies;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents ={AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.class})
public abstract class AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease {
    private AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease(){}

    // The ClassKey is the map key looked up for this fragment, and Dagger rejects two bindings
    // under the same key.
    @Binds
    @IntoMap
    @ClassKey(AllAgenciesListFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory (AllAgenciesListFragmentSubcomponent.Builder builder);
    @Subcomponent(modules = AllAgenciesListFragmentModule.class)
    public interface AllAgenciesListFragmentSubcomponent extends AndroidInjector<AllAgenciesListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AllAgenciesListFragment>{}
    }
}
