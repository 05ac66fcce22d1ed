/*
 * Registers the injector for DropoffPassengersFragment in Dagger's Android injector map. The
 * fragment class is the map key, and the value is the builder of a subcomponent that installs
 * DropoffPassengersFragmentModule. When the fragment asks for injection, the lookup by its class
 * finds this builder, and the builder creates the subcomponent that fills the fragment's fields.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.class)
public abstract class DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease {

  /**
   * Puts the subcomponent builder into the map under the fragment's class. A second entry with the
   * same class key would be a duplicate-key error in the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(DropoffPassengersFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(DropoffPassengersFragmentSubcomponent.Builder builder);


  @Subcomponent(modules = DropoffPassengersFragmentModule.class)
  public interface DropoffPassengersFragmentSubcomponent
      extends AndroidInjector<DropoffPassengersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DropoffPassengersFragment> {
    }
  }

  private DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease() {
  }
}
