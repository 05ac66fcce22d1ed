/*
 * Fills three fields of a PickupDetailsFragment: the mobility aids adapter, the passenger actions
 * adapter and the view model factory. Each field has its own provider, fixed at construction.
 * injectMembers asks each provider once and passes the value to the matching static setter, always
 * in the same order. The setters assign the fields directly, so the fragment must keep those
 * fields visible to this package for injection to compile.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.driveby.ui.arrival.passengers.MobilityAidsAdapter;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter;
import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupDetailsFragment_MembersInjector implements MembersInjector<PickupDetailsFragment> {
  /**
   * Stores providers rather than values, so no adapter is created until injectMembers runs.
   */
  private final Provider<MobilityAidsAdapter> mMobilityAidsAdapterProvider;

  private final Provider<PassengerActionsAdapter> mPassengerActionsAdapterProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public PickupDetailsFragment_MembersInjector(Provider<MobilityAidsAdapter> mMobilityAidsAdapterProvider,
                                               Provider<PassengerActionsAdapter> mPassengerActionsAdapterProvider,
                                               Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mMobilityAidsAdapterProvider = mMobilityAidsAdapterProvider;
    this.mPassengerActionsAdapterProvider = mPassengerActionsAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PickupDetailsFragment> create(
                                                              Provider<MobilityAidsAdapter> mMobilityAidsAdapterProvider,
                                                              Provider<PassengerActionsAdapter> mPassengerActionsAdapterProvider,
                                                              Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new PickupDetailsFragment_MembersInjector(
        mMobilityAidsAdapterProvider,
        mPassengerActionsAdapterProvider,
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupDetailsFragment instance) {
    // The order is mobility aids, then passenger actions, then view model factory. If a provider
    // throws, the earlier fields are already set and the later ones stay unassigned.
    injectMMobilityAidsAdapter(instance, mMobilityAidsAdapterProvider.get());
    // A new provider call on each injection, so a provider without caching yields a fresh adapter
    // every time.
    injectMPassengerActionsAdapter(instance, mPassengerActionsAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMMobilityAidsAdapter(PickupDetailsFragment instance,
                                                MobilityAidsAdapter mMobilityAidsAdapter) {
    // Plain field write with no null check. Calling it alone sets only this adapter.
    instance.mMobilityAidsAdapter = mMobilityAidsAdapter;
  }

  public static void injectMPassengerActionsAdapter(PickupDetailsFragment instance,
                                                PassengerActionsAdapter mPassengerActionsAdapter) {
    // Assigns the passenger actions adapter and replaces any value set before.
    instance.mPassengerActionsAdapter = mPassengerActionsAdapter;
  }

  public static void injectMViewModelFactory(PickupDetailsFragment instance,
                                             ViewModelProviderFactory mViewModelFactory) {
    // Sets the view model factory last, after both adapters are in place.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
