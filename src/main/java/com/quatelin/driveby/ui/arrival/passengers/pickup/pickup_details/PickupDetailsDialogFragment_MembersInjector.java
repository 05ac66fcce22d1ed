/*
 * Injects one field, the view model factory, into a PickupDetailsDialogFragment, using a provider
 * fixed at construction. injectMembers reads the provider once per call and writes the field
 * through a static setter. That setter can also be used on its own.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupDetailsDialogFragment_MembersInjector
    implements MembersInjector<PickupDetailsDialogFragment> {
  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public PickupDetailsDialogFragment_MembersInjector(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PickupDetailsDialogFragment> create(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new PickupDetailsDialogFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupDetailsDialogFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice overwrites
    // the field with the second result.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PickupDetailsDialogFragment instance,
      ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
