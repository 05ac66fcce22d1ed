/*
 * Builds an RxLocation for the graph from an Android Context. get() fetches the Context from its
 * Provider and passes it to AppModule's provideRxLocation$app_preRelease. The static proxy
 * performs the same module call when the Context is already at hand, and throws if the module
 * returns null.
 */
package com.quatelin.driveby.di;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRxLocation$app_preReleaseFactory implements Factory<RxLocation> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRxLocation$app_preReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocation get() {
    // The Context is fetched on each call, so each get() asks the module again rather than reusing
    // an earlier RxLocation.
    return proxyProvideRxLocation$app_preRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideRxLocation$app_preReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRxLocation$app_preReleaseFactory(module, contextProvider);
  }

  public static RxLocation proxyProvideRxLocation$app_preRelease(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideRxLocation$app_preRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
