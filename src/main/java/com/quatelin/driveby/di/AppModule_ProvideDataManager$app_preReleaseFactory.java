/*
 * Binds the DataManager interface to its AppDataManager implementation. get() takes an
 * AppDataManager from its provider and passes it through
 * AppModule.provideDataManager$app_preRelease, which returns it typed as DataManager. Code that
 * asks for DataManager thus depends only on the interface.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.AppDataManager;
import com.quatelin.driveby.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManager$app_preReleaseFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManager$app_preReleaseFactory(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // Every call obtains an AppDataManager from the provider; whether that instance is shared
    // depends on the provider's scope.
    return proxyProvideDataManager$app_preRelease(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManager$app_preReleaseFactory create(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManager$app_preReleaseFactory(module, appDataManagerProvider);
  }

  public static DataManager proxyProvideDataManager$app_preRelease(AppModule instance, AppDataManager appDataManager) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideDataManager$app_preRelease(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
