/*
 * Provides the Gson instance from AppModule.provideGson$app_preRelease, which needs no
 * dependencies, so the module is the only field.
 */
package com.quatelin.driveby.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGson$app_preReleaseFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGson$app_preReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call invokes the module again; the factory keeps no instance of its own.
    return proxyProvideGson$app_preRelease(module);
  }

  public static AppModule_ProvideGson$app_preReleaseFactory create(AppModule module) {
    return new AppModule_ProvideGson$app_preReleaseFactory(module);
  }

  public static Gson proxyProvideGson$app_preRelease(AppModule instance) {
    // A null Gson throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideGson$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
