/*
 * Fills the passengers adapter and the view model factory of a PickupPassengersFragment from two
 * providers fixed at construction. injectMembers takes one value from each provider and passes it
 * to a static setter that assigns the fragment field directly. That direct assignment needs the
 * fields to be visible from this package. Each setter can also be called alone to set a single
 * field.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup;

import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupPassengersFragment_MembersInjector
    implements MembersInjector<PickupPassengersFragment> {
  /**
   * Keeps a provider, not an adapter, so each injection draws a value at that time.
   */
  private final Provider<PickupPassengersAdapter> mPickupPassengersAdapterProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public PickupPassengersFragment_MembersInjector(
      Provider<PickupPassengersAdapter> mPickupPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mPickupPassengersAdapterProvider = mPickupPassengersAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PickupPassengersFragment> create(
      Provider<PickupPassengersAdapter> mPickupPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new PickupPassengersFragment_MembersInjector(
        mPickupPassengersAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupPassengersFragment instance) {
    // The adapter is assigned first, then the view model factory. If the second provider throws,
    // the adapter field is already set.
    injectMPickupPassengersAdapter(instance, mPickupPassengersAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMPickupPassengersAdapter(PickupPassengersFragment instance,
      PickupPassengersAdapter mPickupPassengersAdapter) {
    // Plain field write with no null check.
    instance.mPickupPassengersAdapter = mPickupPassengersAdapter;
  }

  public static void injectMViewModelFactory(PickupPassengersFragment instance,
      ViewModelProviderFactory mViewModelFactory) {
    // Overwrites any earlier value, so a second injection replaces the factory.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
