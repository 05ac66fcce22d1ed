/*
 * Registers an injector for PickupDetailsDialogFragment in Dagger's Android injector map, keyed by
 * class. Unlike the other providers here, its subcomponent lists no modules. The dialog fragment
 * can therefore only receive bindings that the parent graph already exposes.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.class)
public abstract class PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease {

  /**
   * The map key is the dialog fragment class, and the value is the builder of the subcomponent
   * declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(PickupDetailsDialogFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder builder);


  /**
   * With no modules listed, every dependency the dialog fragment needs, its view model factory
   * included, must resolve from the enclosing component.
   */
  @Subcomponent
  public interface PickupDetailsDialogFragmentSubcomponent
      extends AndroidInjector<PickupDetailsDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupDetailsDialogFragment> {
    }
  }

  private PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease(){
  }

}
