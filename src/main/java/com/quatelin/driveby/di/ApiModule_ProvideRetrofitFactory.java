/*
 * Builds the Retrofit instance from an OkHttpClient obtained through its provider, delegating to
 * ApiModule.provideRetrofit. Requesting a Retrofit therefore also requests a client from
 * okhttpClientProvider on each get().
 */
package com.quatelin.driveby.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched when get() runs, not at construction, so the factory can exist before
    // a client has been built.
    return proxyProvideRetrofit(module, okhttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      ApiModule module, Provider<OkHttpClient> okhttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, okhttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
