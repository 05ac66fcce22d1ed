/*
 * Dagger module that gives ClosestAgencyFragment its own subcomponent, built with
 * ClosestAgencyFragmentModule, and enters that subcomponent's Builder into the class-keyed map of
 * AndroidInjector factories.
 */
package com.quatelin.driveby.ui.select_agency.closest_agency;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.class})
public abstract class ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease {
    // The ClassKey is what dagger.android looks up when the fragment asks to be injected, so it
    // must name ClosestAgencyFragment exactly.
    @Binds
    @IntoMap
    @ClassKey(ClosestAgencyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory (ClosestAgencyFragmentSubcomponent.Builder builder);

    private ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease(){};
    @Subcomponent(modules = {ClosestAgencyFragmentModule.class})
    public interface ClosestAgencyFragmentSubcomponent extends AndroidInjector<ClosestAgencyFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClosestAgencyFragment> {}

    }
}
