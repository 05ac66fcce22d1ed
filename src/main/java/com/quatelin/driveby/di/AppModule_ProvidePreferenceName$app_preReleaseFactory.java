/*
 * Supplies the preference name String by calling AppModule's providePreferenceName$app_preRelease
 * method. The factory has no other dependency, so get() only forwards to the static proxy, which
 * throws a NullPointerException if the module returns null.
 */
package com.quatelin.driveby.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceName$app_preReleaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceName$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvidePreferenceName$app_preRelease(module);
  }

  public static AppModule_ProvidePreferenceName$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceName$app_preReleaseFactory(module);
  }

  public static String proxyProvidePreferenceName$app_preRelease(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePreferenceName$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
