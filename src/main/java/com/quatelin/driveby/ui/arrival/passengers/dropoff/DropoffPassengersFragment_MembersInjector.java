/*
 * Fills the passengers adapter and the view model factory of a DropoffPassengersFragment from
 * providers supplied at construction. injectMembers takes one value from each provider and passes
 * it to a static setter, which writes the fragment field directly. That direct write needs the
 * fields to be visible from this package. Each static setter can also be called alone to set a
 * single field.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff;

import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropoffPassengersFragment_MembersInjector
    implements MembersInjector<DropoffPassengersFragment> {
  /**
   * Stores the providers rather than their values, so nothing is created until injectMembers runs.
   */
  private final Provider<DropoffPassengersAdapter> mDropoffPassengersAdapterProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public DropoffPassengersFragment_MembersInjector(
      Provider<DropoffPassengersAdapter> mDropoffPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mDropoffPassengersAdapterProvider = mDropoffPassengersAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DropoffPassengersFragment> create(
      Provider<DropoffPassengersAdapter> mDropoffPassengersAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new DropoffPassengersFragment_MembersInjector(
        mDropoffPassengersAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DropoffPassengersFragment instance) {
    // The adapter is fetched and assigned before the view model factory. Each call asks the
    // provider again, so a provider that does not cache gives a new adapter on every injection.
    injectMDropoffPassengersAdapter(instance, mDropoffPassengersAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMDropoffPassengersAdapter(DropoffPassengersFragment instance,
      DropoffPassengersAdapter mDropoffPassengersAdapter) {
    // Writes the field directly with no null check.
    instance.mDropoffPassengersAdapter = mDropoffPassengersAdapter;
  }

  public static void injectMViewModelFactory(DropoffPassengersFragment instance,
      ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
