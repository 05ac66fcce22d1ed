/*
 * Declares three Dagger subcomponents, one each for the splash, auth and main activities. Each
 * lists the modules whose bindings are available while that activity and its fragments are
 * injected. Dagger's annotation processor reads these abstract methods and generates the injectors
 * from them, so no code calls them. A fragment provider listed under one activity applies only
 * within that activity's subcomponent.
 */
package com.quatelin.driveby.di

import com.quatelin.driveby.ui.arrival.ArrivalFragmentProvider
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragmentProvider
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragmentProvider
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragmentProvider
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentProvider
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.auth.AuthActivityModule
import com.quatelin.driveby.ui.login.LoginFragmentProvider
import com.quatelin.driveby.ui.main.MainActivity
import com.quatelin.driveby.ui.main.MainActivityModule
import com.quatelin.driveby.ui.map.MapFragmentProvider
import com.quatelin.driveby.ui.select_agency.all_agencies.AllAgenciesListFragmentProvider
import com.quatelin.driveby.ui.select_agency.closest_agency.ClosestAgencyFragmentProvider
import com.quatelin.driveby.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentProvider
import com.quatelin.driveby.ui.splash.SplashActivity
import com.quatelin.driveby.ui.splash.SplashActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The methods are read only by the annotation processor, so the unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class ActivityBuilder {

    /**
     * Only the splash module is listed, so no fragment providers are added for this activity.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity

    /**
     * The login and agency-selection fragment providers are attached to AuthActivity's
     * subcomponent, so their bindings exist only while that activity is injected.
     */
    @ContributesAndroidInjector(modules = [AuthActivityModule::class,
        LoginFragmentProvider::class,
        AllAgenciesListFragmentProvider::class,
        ClosestAgencyFragmentProvider::class,
        NearbyAgenciesListFragmentProvider::class])
    internal abstract fun bindAuthActivity(): AuthActivity

    /**
     * The map, arrival, pickup and dropoff fragment providers are all gathered under MainActivity,
     * alongside its own module.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class,
        MapFragmentProvider::class,
        ArrivalFragmentProvider::class,
        DropoffPassengersFragmentProvider::class,
        PickupPassengersFragmentProvider::class,
        PickupDetailsDialogFragmentProvider::class,
        PickupDetailsFragmentProvider::class])
    internal abstract fun bindMainActivity(): MainActivity

}
