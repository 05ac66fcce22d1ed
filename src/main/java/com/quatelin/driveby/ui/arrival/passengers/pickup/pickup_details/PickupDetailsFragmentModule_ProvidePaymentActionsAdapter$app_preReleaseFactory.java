/*
 * Supplies a PassengerActionsAdapter from PickupDetailsFragmentModule. get() forwards to a static
 * proxy that calls the module's provide method and rejects a null result. create() is a static
 * shortcut for the constructor.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory implements Factory<PassengerActionsAdapter> {
  private final PickupDetailsFragmentModule module;

  public PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory(PickupDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public PassengerActionsAdapter get() {
    // Each request calls the module again, so whether the adapter is shared is decided by the
    // module method, not here.
    return proxyProvidePaymentActionsAdapter$app_preRelease(module);
  }

  public static PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory create(PickupDetailsFragmentModule module) {
    return new PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory(module);
  }

  public static PassengerActionsAdapter proxyProvidePaymentActionsAdapter$app_preRelease(
      PickupDetailsFragmentModule instance) {
    // A null result becomes a NullPointerException with this message rather than an empty field in
    // the fragment.
    return Preconditions.checkNotNull(instance.providePaymentActionsAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
