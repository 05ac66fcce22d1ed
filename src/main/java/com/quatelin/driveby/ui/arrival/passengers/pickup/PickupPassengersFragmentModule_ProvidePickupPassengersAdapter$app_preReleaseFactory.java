/*
 * Supplies a PickupPassengersAdapter by passing an Android Context to
 * PickupPassengersFragmentModule. The module and a Context provider are fixed at construction.
 * Each get() takes a Context from the provider and hands both to the static proxy, which calls the
 * module and requires a non-null result.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory implements Factory<PickupPassengersAdapter> {
  private final PickupPassengersFragmentModule module;

  /**
   * Holds the provider rather than a Context, so the Context is resolved again on each request.
   */
  private final Provider<Context> contextProvider;

  public PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory(PickupPassengersFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PickupPassengersAdapter get() {
    // Looks up the Context on each call instead of keeping it, so every adapter is built with
    // whatever Context the provider returns at that moment.
    return proxyProvidePickupPassengersAdapter$app_preRelease(module, contextProvider.get());
  }

  public static PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory create(PickupPassengersFragmentModule module,
      Provider<Context> contextProvider) {
    return new PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory(module, contextProvider);
  }

  public static PickupPassengersAdapter proxyProvidePickupPassengersAdapter$app_preRelease(
      PickupPassengersFragmentModule instance, Context context) {
    // A null adapter from the module throws a NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.providePickupPassengersAdapter$app_preRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
