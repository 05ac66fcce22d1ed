/*
 * Binds the DbHelper interface to AppDbHelper. get() resolves an AppDbHelper from its provider and
 * returns it through AppModule.provideDbHelper$app_preRelease, typed as DbHelper. The module and
 * provider are fixed at construction, and the helper is requested from the provider on each call.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.local.room.AppDbHelper;
import com.quatelin.driveby.data.local.room.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbHelper$app_preReleaseFactory implements Factory<DbHelper> {
  private final AppModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public AppModule_ProvideDbHelper$app_preReleaseFactory(
      AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    // Delegates to the static proxy so the null check is shared with direct callers.
    return proxyProvideDbHelper$app_preRelease(module, appDbHelperProvider.get());
  }

  public static AppModule_ProvideDbHelper$app_preReleaseFactory create(
      AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideDbHelper$app_preReleaseFactory(module, appDbHelperProvider);
  }

  public static DbHelper proxyProvideDbHelper$app_preRelease(AppModule instance, AppDbHelper appDbHelper) {
    // A null helper from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideDbHelper$app_preRelease(appDbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
