/*
 * Declares a Dagger subcomponent that injects LocationService using LocationServiceModule's
 * bindings; Dagger reads the method, and no code calls it.
 */
package com.quatelin.driveby.di

import com.quatelin.driveby.data.location.LocationService
import com.quatelin.driveby.data.location.LocationServiceModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
abstract class ServiceBuilder {
    @ContributesAndroidInjector(modules = [LocationServiceModule::class])
    internal abstract fun bindLocationService(): LocationService
}
