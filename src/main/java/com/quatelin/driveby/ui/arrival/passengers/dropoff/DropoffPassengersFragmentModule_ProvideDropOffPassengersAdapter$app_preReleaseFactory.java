/*
 * Supplies a DropoffPassengersAdapter to the dependency graph by calling a
 * DropoffPassengersFragmentModule that is fixed at construction. Both get() and the static proxy
 * end in the module's provide method, so code without a factory instance can still reach the
 * adapter through the static path.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory implements Factory<DropoffPassengersAdapter> {
  private final DropoffPassengersFragmentModule module;

  public DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory(DropoffPassengersFragmentModule module) {
    this.module = module;
  }

  @Override
  public DropoffPassengersAdapter get() {
    // Calls the module on every request and caches nothing here, so whether callers share one
    // adapter is decided by the module method.
    return proxyProvideDropOffPassengersAdapter$app_preRelease(module);
  }

  public static DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory create(DropoffPassengersFragmentModule module) {
    return new DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory(module);
  }

  public static DropoffPassengersAdapter proxyProvideDropOffPassengersAdapter$app_preRelease(
      DropoffPassengersFragmentModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, because
    // the provide method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideDropOffPassengersAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
