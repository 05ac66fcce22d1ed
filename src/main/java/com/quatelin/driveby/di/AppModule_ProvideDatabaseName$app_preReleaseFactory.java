/*
 * Supplies the database name as a String from AppModule.provideDatabaseName$app_preRelease, which
 * takes no dependencies, so the factory keeps only the module.
 */
package com.quatelin.driveby.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseName$app_preReleaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDatabaseName$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideDatabaseName$app_preRelease(module);
  }

  public static AppModule_ProvideDatabaseName$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseName$app_preReleaseFactory(module);
  }

  public static String proxyProvideDatabaseName$app_preRelease(AppModule instance) {
    // A null name is rejected with NullPointerException before it can reach any consumer.
    return Preconditions.checkNotNull(
        instance.provideDatabaseName$app_preRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
