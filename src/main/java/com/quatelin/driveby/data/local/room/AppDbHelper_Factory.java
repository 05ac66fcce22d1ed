/*
 * Supplies AppDbHelper to dependency injection by reading an AppDatabase and a Context from the
 * two providers. Each get() call asks both providers again and builds a new AppDbHelper.
 * newAppDbHelper does the same from values already in hand.
 */
package com.quatelin.driveby.data.local.room;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> mContextProvider;

  public AppDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> mContextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * No result is cached here. Whether callers share one helper depends on how the injector scopes
   * this factory.
   */
  @Override
  public AppDbHelper get() {
    return new AppDbHelper(appDatabaseProvider.get(), mContextProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> mContextProvider) {
    return new AppDbHelper_Factory(appDatabaseProvider, mContextProvider);
  }

  public static AppDbHelper newAppDbHelper(AppDatabase appDatabase, Context mContext) {
    return new AppDbHelper(appDatabase, mContext);
  }
}
