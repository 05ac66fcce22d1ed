/*
 * Supplies the app-wide bindings: interfaces mapped to their App implementations, the Room
 * database, a configured Gson, RxLocation, a scheduler provider and the ViewModel factory. Dagger
 * constructs the App implementation classes itself, and the interface providers simply return
 * them. Two qualifiers keep the database name and the preference name apart, since both are plain
 * Strings.
 */
package com.quatelin.driveby.di

import android.app.Application
import android.content.Context
import android.location.Location

import androidx.lifecycle.ViewModelProvider
import androidx.room.Room

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.data.AppDataManager
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.local.prefs.AppPreferencesHelper
import com.quatelin.driveby.data.local.prefs.PreferencesHelper
import com.quatelin.driveby.data.local.room.AppDatabase
import com.quatelin.driveby.data.local.room.AppDbHelper
import com.quatelin.driveby.data.local.room.DbHelper
import com.quatelin.driveby.data.location.AppMapboxHelper
import com.quatelin.driveby.data.location.MapboxHelper
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.remote.BusinessRuleDeserializer
import com.quatelin.driveby.utils.AppSchedulerProvider
import com.quatelin.driveby.utils.GsonUtils
import com.quatelin.driveby.utils.SchedulerProvider
import com.quatelin.driveby.utils.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun provideDbHelper(appDbHelper: AppDbHelper): DbHelper {
        return appDbHelper
    }

    @Provides
    @Singleton
    internal fun provideAppDatabase(@DatabaseInfo dbName: String, context: Context, gson: Gson): AppDatabase {
        // Because of fallbackToDestructiveMigration, Room drops and recreates its tables when the
        // schema version changes without a matching migration, so stored data is lost.
        return Room.databaseBuilder(context, AppDatabase::class.java, dbName)
            .fallbackToDestructiveMigration()
            .build()
            .also {
                // Gson is placed in a static field on AppDatabase, so that field is set only once
                // the database has first been provided.
                AppDatabase.gson = gson
            }
    }

    /**
     * This provider is unscoped, so it runs on each request, and it only returns a constant; the
     * qualifier stops it clashing with the other String binding.
     */
    @DatabaseInfo
    @Provides
    internal fun provideDatabaseName(): String = "drive_by_routematch"

    @Provides
    @Singleton
    internal fun provideDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    @Singleton
    internal fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper {
        return appPreferencesHelper
    }

    @PreferenceInfo
    @Provides
    internal fun providePreferenceName(): String = "drive_by_routematch_pref"

    @Provides
    @Singleton
    internal fun provideRxLocation(context: Context): RxLocation {
        return RxLocation(context)
    }

    @Provides
    @Singleton
    internal fun provideLocationHelper(appMapboxHelper: AppMapboxHelper): MapboxHelper {
        return appMapboxHelper
    }

    /**
     * This provider is unscoped, so every injection point receives a new AppSchedulerProvider.
     */
    @Provides
    internal fun provideSchedulerProvider(): SchedulerProvider {
        return AppSchedulerProvider()
    }

    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        // The single Gson used across the app gets custom adapters for BusinessRules and for
        // Location, with separate reading and writing adapters for Location.
        return GsonBuilder()
            .registerTypeAdapter(BusinessRules::class.java, BusinessRuleDeserializer())
            .registerTypeAdapter(Location::class.java, GsonUtils.LocationDeserializer())
            .registerTypeAdapter(Location::class.java, GsonUtils.LocationSerializer())
            .create()
    }

    @Provides
    @Singleton
    internal fun provideViewModelProviderFactory(factory: ViewModelProviderFactory): ViewModelProvider.NewInstanceFactory {
        return factory
    }

}
