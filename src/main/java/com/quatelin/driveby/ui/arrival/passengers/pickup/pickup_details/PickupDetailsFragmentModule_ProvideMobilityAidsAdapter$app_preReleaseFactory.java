/*
 * Supplies the MobilityAidsAdapter bound in PickupDetailsFragmentModule by calling the module's
 * provide method on each get(). The static proxy makes the call and refuses a null result.
 * create() is a static shortcut for the constructor.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.driveby.ui.arrival.passengers.MobilityAidsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory implements Factory<MobilityAidsAdapter> {
  private final PickupDetailsFragmentModule module;

  public PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory(PickupDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public MobilityAidsAdapter get() {
    // Nothing is cached here, so each request produces whatever the module method returns.
    return proxyProvideMobilityAidsAdapter$app_preRelease(module);
  }

  public static PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory create(PickupDetailsFragmentModule module) {
    return new PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory(module);
  }

  public static MobilityAidsAdapter proxyProvideMobilityAidsAdapter$app_preRelease(
      PickupDetailsFragmentModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMobilityAidsAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
