/*
 * Supplies a PreferencesHelper by taking an AppPreferencesHelper from its Provider and passing it
 * to AppModule's providePreferencesHelper$app_preRelease. The provider is asked on every get(), so
 * whether one shared AppPreferencesHelper comes back depends on how that provider is scoped. The
 * static proxy lets the module method be called directly with a ready-made helper.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.local.prefs.AppPreferencesHelper;
import com.quatelin.driveby.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelper$app_preReleaseFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelper$app_preReleaseFactory(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The concrete AppPreferencesHelper is obtained first and only then handed to the module,
    // which decides what object is exposed as the PreferencesHelper interface.
    return proxyProvidePreferencesHelper$app_preRelease(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelper$app_preReleaseFactory create(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelper$app_preReleaseFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper$app_preRelease(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // A null return from the module is turned into a NullPointerException here rather than passed
    // on to whatever injects PreferencesHelper.
    return Preconditions.checkNotNull(instance.providePreferencesHelper$app_preRelease(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
