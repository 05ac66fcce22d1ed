/*
 * Supplies a MapboxHelper to Dagger by taking an AppMapboxHelper from the injected Provider and
 * passing it to AppModule's provideLocationHelper$app_preRelease method. get() repeats this on
 * each call, and create() builds the factory from the same module and provider. The static proxy
 * method calls the module directly and rejects a null result.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.location.AppMapboxHelper;
import com.quatelin.driveby.data.location.MapboxHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationHelper$app_preReleaseFactory implements Factory<MapboxHelper> {
  private final AppModule module;

  private final Provider<AppMapboxHelper> appMapboxHelperProvider;

  public AppModule_ProvideLocationHelper$app_preReleaseFactory(AppModule module,
      Provider<AppMapboxHelper> appMapboxHelperProvider) {
    this.module = module;
    this.appMapboxHelperProvider = appMapboxHelperProvider;
  }

  @Override
  public MapboxHelper get() {
    // The AppMapboxHelper is resolved before the module method runs, so a failure while building
    // it appears here, before any module code is reached.
    return proxyProvideLocationHelper$app_preRelease(module, appMapboxHelperProvider.get());
  }

  public static AppModule_ProvideLocationHelper$app_preReleaseFactory create(AppModule module,
      Provider<AppMapboxHelper> appMapboxHelperProvider) {
    return new AppModule_ProvideLocationHelper$app_preReleaseFactory(module, appMapboxHelperProvider);
  }

  public static MapboxHelper proxyProvideLocationHelper$app_preRelease(AppModule instance,
      AppMapboxHelper appMapboxHelper) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never get a null MapboxHelper.
    return Preconditions.checkNotNull(instance.provideLocationHelper$app_preRelease(appMapboxHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
