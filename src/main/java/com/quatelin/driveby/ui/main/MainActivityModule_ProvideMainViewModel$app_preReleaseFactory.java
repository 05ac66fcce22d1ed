/*
 * Builds a MainViewModel on demand for the injection graph. The factory holds the module plus
 * providers for the data manager, scheduler provider and application. Each get() pulls one value
 * from every provider and passes them to the module's provide method. The static create method
 * builds the factory from the same four inputs, and the static proxy lets other wiring call the
 * module directly without a factory instance. A null from the module is rejected rather than
 * passed on.
 */
package com.quatelin.driveby.ui.main;

import android.app.Application;

import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModel$app_preReleaseFactory
    implements Factory<MainViewModel> {
  /**
   * Module instance whose provide method actually constructs the view model; the factory only
   * gathers its arguments.
   */
  private final MainActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Application> applicationProvider;

  public MainActivityModule_ProvideMainViewModel$app_preReleaseFactory(
      MainActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read in argument order on every call and nothing is kept here, so any sharing
    // of one view model across calls comes from the module or the providers.
    return proxyProvideMainViewModel$app_preRelease(
        module, dataManagerProvider.get(), schedulerProvider.get(), applicationProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModel$app_preReleaseFactory create(
      MainActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Application> applicationProvider) {
    return new MainActivityModule_ProvideMainViewModel$app_preReleaseFactory(
        module, dataManagerProvider, schedulerProvider, applicationProvider);
  }

  public static MainViewModel proxyProvideMainViewModel$app_preRelease(
      MainActivityModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the activity never receives a null view model.
    return Preconditions.checkNotNull(
        instance.provideMainViewModel$app_preRelease(dataManager, schedulerProvider, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
