/*
 * Builds AppDataManager instances for Dagger from seven dependency providers. create or the
 * constructor captures the providers. Each get call then pulls one value from every provider and
 * passes them positionally to the AppDataManager constructor. newAppDataManager offers the same
 * construction with ready-made values and skips the providers.
 */
package com.quatelin.driveby.data;

import android.content.Context;

import com.google.gson.Gson;
import com.quatelin.driveby.data.local.prefs.PreferencesHelper;
import com.quatelin.driveby.data.local.room.DbHelper;
import com.quatelin.driveby.data.location.MapboxHelper;
import com.quatelin.driveby.data.remote.ApiHelper;
import com.quatelin.driveby.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * The seven provider fields are held unresolved. Nothing is fetched until get runs, so a failing
   * dependency surfaces at get rather than at factory construction.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<MapboxHelper> mMapboxHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> mContextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MapboxHelper> mMapboxHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.schedulerProvider = schedulerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mMapboxHelperProvider = mMapboxHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.mDbHelperProvider = mDbHelperProvider;
  }

  /**
   * Each call builds a new AppDataManager and queries every provider once. The providers are
   * queried left to right in argument order: context, scheduler, Gson, preferences, Mapbox, API,
   * database. Any reuse of a single instance must come from scoping outside this class. The
   * argument order here must match the AppDataManager constructor's parameter order.
   */
  @Override
  public AppDataManager get() {
    return new AppDataManager(
        mContextProvider.get(),
        schedulerProvider.get(),
        mGsonProvider.get(),
        mPreferencesHelperProvider.get(),
        mMapboxHelperProvider.get(),
        mApiHelperProvider.get(),
        mDbHelperProvider.get());
  }

  /**
   * Only wraps the providers and does not call any of them. This lets the factory be wired before
   * its dependencies can produce values.
   */
  public static AppDataManager_Factory create(
      Provider<Context> mContextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MapboxHelper> mMapboxHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    return new AppDataManager_Factory(
        mContextProvider,
        schedulerProvider,
        mGsonProvider,
        mPreferencesHelperProvider,
        mMapboxHelperProvider,
        mApiHelperProvider,
        mDbHelperProvider);
  }

  /**
   * Passes the seven given objects through unchanged in constructor order. Unlike get, no provider
   * is involved, so callers must supply already-built dependencies themselves.
   */
  public static AppDataManager newAppDataManager(
      Context mContext,
      SchedulerProvider schedulerProvider,
      Gson mGson,
      PreferencesHelper mPreferencesHelper,
      MapboxHelper mMapboxHelper,
      ApiHelper mApiHelper,
      DbHelper mDbHelper) {
    return new AppDataManager(
        mContext,
        schedulerProvider,
        mGson,
        mPreferencesHelper,
        mMapboxHelper,
        mApiHelper,
        mDbHelper);
  }
}
