/*
 * Exposes the Application as a Context by calling AppModule.provideContext$app_preRelease with the
 * Application from its provider. Other factories that take a Provider<Context>, such as those for
 * the interceptors and the database, can be fed from here.
 */
package com.quatelin.driveby.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_preReleaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$app_preReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Each call resolves the Application first, then asks the module to turn it into a Context.
    return proxyProvideContext$app_preRelease(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$app_preReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$app_preReleaseFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext$app_preRelease(AppModule instance, Application application) {
    // A null Context from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideContext$app_preRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
