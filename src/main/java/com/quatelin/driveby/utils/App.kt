/*
 * A process-wide holder for the Dagger AppComponent; it must be set before any read, since reading
 * it unset fails with a NullPointerException.
 */
package com.quatelin.driveby.utils

import com.quatelin.driveby.di.AppComponent

/**
 * Holds the AppComponent that the Application builds, for the workers that inject themselves.
 */
object App {

    private var component: AppComponent? = null

    @JvmStatic
    fun getDaggerAppComponent(): AppComponent = component!!

    @JvmStatic
    fun setDaggerAppComponent(appComponent: AppComponent) {
        component = appComponent
    }

    val daggerAppComponent: AppComponent
        /**
         * Renamed so it doesn't clash on the JVM with getDaggerAppComponent().
         */
        @JvmName("daggerAppComponent") get() = getDaggerAppComponent()
}
