/*
 * Builds the app's view models for ViewModelProvider, giving each one the same injected
 * DataManager and SchedulerProvider. create checks a fixed list of five classes in order and
 * constructs the first one that fits, so the injector only has to supply this one factory.
 */
package com.quatelin.driveby.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.ui.arrival.ArrivalViewModel
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel
import com.quatelin.driveby.ui.map.MapViewModel
import com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton by the injector, so every view model this factory builds shares one
 * DataManager and one SchedulerProvider instance.
 */
@Singleton
class ViewModelProviderFactory @Inject constructor(val dataManager: DataManager, val schedulerProvider: SchedulerProvider) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the first matching branch wins; asking for ViewModel itself would give a
        // MapViewModel. The unchecked cast to T holds because the new object is an instance of the
        // listed class. Any other class ends in IllegalArgumentException.
        return when {
            modelClass.isAssignableFrom(MapViewModel::class.java) -> MapViewModel(
                    dataManager = dataManager,
                    schedulerProvider = schedulerProvider) as T
            modelClass.isAssignableFrom(ArrivalViewModel::class.java) -> ArrivalViewModel(
                    dataManager = dataManager,
                    schedulerProvider = schedulerProvider) as T
            modelClass.isAssignableFrom(PickupDetailsDialogViewModel::class.java) -> PickupDetailsDialogViewModel(
                    dataManager = dataManager,
                    schedulerProvider = schedulerProvider) as T
            modelClass.isAssignableFrom(PickupDetailsViewModel::class.java) -> PickupDetailsViewModel(
                    dataManager = dataManager,
                    schedulerProvider = schedulerProvider) as T
            modelClass.isAssignableFrom(SelectAgencyViewModel::class.java) -> SelectAgencyViewModel(
                    dataManager = dataManager,
                    schedulerProvider = schedulerProvider) as T
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }
}
