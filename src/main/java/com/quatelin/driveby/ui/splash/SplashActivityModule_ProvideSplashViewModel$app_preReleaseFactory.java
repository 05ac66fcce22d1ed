/*
 * Supplies SplashViewModel instances to Dagger. get() pulls a DataManager, SchedulerProvider and
 * Application from their providers and hands them, with the module, to the static proxy. The proxy
 * calls the module's provideSplashViewModel$app_preRelease and passes the result through
 * Preconditions.checkNotNull, so a module method that returns null fails with the stated message
 * instead of injecting null. create() wraps the same four dependencies in a new factory.
 */
package com.quatelin.driveby.ui.splash;

import android.app.Application;

import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Application> applicationProvider;

  public SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory(SplashActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are asked again on every get(), so whether the dependencies are shared depends
    // on their own bindings, not on this factory.
    return proxyProvideSplashViewModel$app_preRelease(module, dataManagerProvider.get(), schedulerProvider.get(), applicationProvider.get());
  }

  public static SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory create(SplashActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Application> applicationProvider) {
    return new SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory(module, dataManagerProvider, schedulerProvider, applicationProvider);
  }

  public static SplashViewModel proxyProvideSplashViewModel$app_preRelease(SplashActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider, Application application) {
    return Preconditions.checkNotNull(instance.provideSplashViewModel$app_preRelease(dataManager, schedulerProvider, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
