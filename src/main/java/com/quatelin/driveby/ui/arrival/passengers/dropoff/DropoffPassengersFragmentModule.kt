/*
 * Supplies the drop-off fragment's adapter; it is unscoped, so each injection gets a new adapter
 * around an empty list.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff

import dagger.Module
import dagger.Provides

import java.util.ArrayList

@Module
class DropoffPassengersFragmentModule {

    @Provides
    internal fun provideDropOffPassengersAdapter(): DropoffPassengersAdapter {
        return DropoffPassengersAdapter(ArrayList())
    }

}
