/*
 * Provides the RmLoggingInterceptor by handing a Context from its provider to
 * ApiModule.provideRmLoggingInterceptor. The factory holds the module and the Context provider,
 * and each get() resolves the Context and builds a new interceptor through the static proxy.
 */
package com.quatelin.driveby.di;

import android.content.Context;

import com.quatelin.driveby.data.remote.RmLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRmLoggingInterceptorFactory
    implements Factory<RmLoggingInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideRmLoggingInterceptorFactory(
      ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RmLoggingInterceptor get() {
    // Delegating to the proxy keeps the null check shared with direct callers of the static
    // method.
    return proxyProvideRmLoggingInterceptor(module, contextProvider.get());
  }

  public static ApiModule_ProvideRmLoggingInterceptorFactory create(
      ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideRmLoggingInterceptorFactory(module, contextProvider);
  }

  public static RmLoggingInterceptor proxyProvideRmLoggingInterceptor(
      ApiModule instance, Context context) {
    // A null interceptor throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideRmLoggingInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
