/*
 * Produces RmLoggingInterceptor objects that need only a Context. get fetches the Context from the
 * stored provider on each call, while newRmLoggingInterceptor takes it as an argument.
 */
package com.quatelin.driveby.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RmLoggingInterceptor_Factory implements Factory<RmLoggingInterceptor> {
  private final Provider<Context> contextProvider;

  public RmLoggingInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No caching: every call constructs a new interceptor.
   */
  @Override
  public RmLoggingInterceptor get() {
    return new RmLoggingInterceptor(contextProvider.get());
  }

  public static RmLoggingInterceptor_Factory create(Provider<Context> contextProvider) {
    return new RmLoggingInterceptor_Factory(contextProvider);
  }

  public static RmLoggingInterceptor newRmLoggingInterceptor(Context context) {
    return new RmLoggingInterceptor(context);
  }
}
