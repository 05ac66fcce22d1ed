/*
 * Maps the class of PickupPassengersFragment to the builder of a subcomponent that installs
 * PickupPassengersFragmentModule. Through this entry, Dagger's Android injection finds the
 * injector for that fragment by its class. The subcomponent carries the module's bindings into the
 * fragment's injection.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.class)
public abstract class PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease {
  private PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease() {
  }

  /**
   * The order of the annotations does not matter. The entry key is the fragment class, and a
   * second binding with that key would make the graph fail.
   */
  @Binds
  @ClassKey(PickupPassengersFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickupPassengersFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PickupPassengersFragmentModule.class)
  public interface PickupPassengersFragmentSubcomponent extends AndroidInjector<PickupPassengersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupPassengersFragment> {
    }
  }
}
