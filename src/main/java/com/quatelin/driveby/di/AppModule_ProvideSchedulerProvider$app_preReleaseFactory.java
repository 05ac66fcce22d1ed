/*
 * Supplies the SchedulerProvider by calling AppModule's provideSchedulerProvider$app_preRelease
 * method, which takes no arguments. get() defers to the static proxy, so both paths share the same
 * null check. A null from the module becomes a NullPointerException.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerProvider$app_preReleaseFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProvider$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Nothing is cached here, so each call reaches the module method again.
    return proxyProvideSchedulerProvider$app_preRelease(module);
  }

  public static AppModule_ProvideSchedulerProvider$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProvider$app_preReleaseFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider$app_preRelease(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerProvider$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
