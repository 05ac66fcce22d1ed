/*
 * Supplies the HeaderInterceptor by passing a Context and a PreferencesHelper to
 * ApiModule.provideHeaderInterceptor. get() resolves both from their providers on every call and
 * delegates to the static proxy, the single place where the module method is invoked and its
 * result checked.
 */
package com.quatelin.driveby.di;

import android.content.Context;

import com.quatelin.driveby.data.local.prefs.PreferencesHelper;
import com.quatelin.driveby.data.remote.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiModule_ProvideHeaderInterceptorFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // With unscoped providers, two calls yield two interceptors that may be built on different
    // helper instances; whether they share one depends on how the providers were supplied.
    return proxyProvideHeaderInterceptor(module, contextProvider.get(), preferencesHelperProvider.get());
  }

  public static ApiModule_ProvideHeaderInterceptorFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiModule_ProvideHeaderInterceptorFactory(
        module, contextProvider, preferencesHelperProvider);
  }

  public static HeaderInterceptor proxyProvideHeaderInterceptor(
      ApiModule instance, Context context, PreferencesHelper preferencesHelper) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideHeaderInterceptor(context, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
