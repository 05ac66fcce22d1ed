/*
 * Maps the class of PickupDetailsFragment to the builder of a subcomponent that installs
 * PickupDetailsFragmentModule. When the fragment is injected, the lookup by its class finds this
 * builder. The resulting subcomponent supplies the module's adapters to that fragment.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.class)
public abstract class PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease {

  /**
   * Binds the builder into the class-keyed map, and only one entry per fragment class is allowed.
   */
  @Binds
  @IntoMap
  @ClassKey(PickupDetailsFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(PickupDetailsFragmentSubcomponent.Builder builder);


  @Subcomponent(modules = PickupDetailsFragmentModule.class)
  public interface PickupDetailsFragmentSubcomponent
      extends AndroidInjector<PickupDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupDetailsFragment> {
    }
  }

  private PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease() {
  }
}
