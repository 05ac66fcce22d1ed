/*
 * Dagger module that gives PickupPassengersFragment its injected adapter, built with an empty
 * ArrayList and the injected Context.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.ArrayList

@Module
class PickupPassengersFragmentModule {

    @Provides
    internal fun providePickupPassengersAdapter(context: Context) : PickupPassengersAdapter {
        return PickupPassengersAdapter(ArrayList(), context)
    }
}
