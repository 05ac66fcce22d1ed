/*
 * Dagger module giving the pickup details fragment its two list adapters, each starting empty on a
 * new ArrayList; with no scope, each injection builds a new adapter.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import com.quatelin.driveby.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter

import dagger.Module
import dagger.Provides

import java.util.ArrayList

@Module
class PickupDetailsFragmentModule {

  @Provides
  internal fun provideMobilityAidsAdapter() : MobilityAidsAdapter {
    return MobilityAidsAdapter(ArrayList())
  }

  @Provides
  internal fun providePaymentActionsAdapter(): PassengerActionsAdapter {
    return PassengerActionsAdapter(ArrayList())
  }
}
