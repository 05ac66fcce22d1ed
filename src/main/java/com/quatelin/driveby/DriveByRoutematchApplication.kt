/*
 * Sets up the app process: onCreate starts Crashlytics, builds the Dagger AppComponent and injects
 * this Application, initializes Mapbox and a navigation instance with the access token, makes sure
 * a log file exists in internal storage, and configures RmLogger. Activities and services get
 * their dependencies through the two dispatching injectors exposed here, which hold values only
 * after onCreate has run the injection.
 */
package com.quatelin.driveby

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context

import com.crashlytics.android.Crashlytics
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.quatelin.driveby.di.AppComponent
import com.quatelin.driveby.di.DaggerAppComponent
import com.quatelin.driveby.utils.App
import com.quatelin.logger.RmLogger
import com.quatelin.logger.model.Config
import com.quatelin.logger.utils.ClientType

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import io.fabric.sdk.android.Fabric

import java.io.File
import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class DriveByRoutematchApplication : Application(), HasActivityInjector, HasServiceInjector {

    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity?>

    @Inject
    internal lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service?>

    /**
     * Dagger Android calls this when an activity asks for injection. The field is lateinit, so
     * calling it before inject(this) would throw.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity?>? {
        return activityDispatchingAndroidInjector
    }

    override fun serviceInjector(): DispatchingAndroidInjector<Service?>? {
        return serviceDispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()

        Fabric.with(this, Crashlytics());

        val appComponent: AppComponent = DaggerAppComponent
            .builder()
            .application(this)
            .build()

        // Fills the lateinit fields. The context used below must come after this line, or it
        // throws UninitializedPropertyAccessException.
        appComponent.inject(this)

        // Keeps the component in App for code that is not injected by the dispatchers.
        App.setDaggerAppComponent(appComponent)

        // Mapbox Access token
        Mapbox.getInstance(context, getString(R.string.mapbox_access_token))

        // Get an instance of MapboxNavigation
        @Suppress("DEPRECATION")
        MapboxNavigation(context, getString(R.string.mapbox_access_token))

        val filesDirectory = filesDir
        val logstorage = File(filesDirectory, LOG_ENTRIES_LOG)
        // The file is created only if missing. An IOException is logged and startup continues
        // without it.
        if (!logstorage.exists()) {
            try {
                logstorage.createNewFile()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }

        val config = Config()
        config.debug = false
        config.clientType = ClientType.driverApp
        config.env = "preproduction"
        // This becomes null when the class has no Package object.
        config.`package` = javaClass.`package`?.toString()
        config.versionName = "2.0.3-44-ac42d2c"
        config.versionCode = 2000344.toString()
        // Builds the logger with this config; the returned instance is not kept here.
        RmLogger.getInstance(context, config)
    }

    companion object {
        private const val LOG_ENTRIES_LOG = "LogentriesLogStorage.log"
    }
}
