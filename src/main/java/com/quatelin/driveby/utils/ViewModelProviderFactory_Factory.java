/*
 * A Dagger Factory that builds a ViewModelProviderFactory from a DataManager and a
 * SchedulerProvider, each drawn from its own Provider at build time.
 */
package com.quatelin.driveby.utils;

import com.quatelin.driveby.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelProviderFactory_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves both providers again and builds a new ViewModelProviderFactory, so nothing
   * is cached here, and any sharing depends on the providers.
   */
  @Override
  public ViewModelProviderFactory get() {
    return new ViewModelProviderFactory(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get.
   */
  public static ViewModelProviderFactory_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelProviderFactory_Factory(dataManagerProvider, schedulerProvider);
  }

  /**
   * Builds straight from instances the caller already has, with no providers involved.
   */
  public static ViewModelProviderFactory newViewModelProviderFactory(DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return new ViewModelProviderFactory(dataManager, schedulerProvider);
  }
}
