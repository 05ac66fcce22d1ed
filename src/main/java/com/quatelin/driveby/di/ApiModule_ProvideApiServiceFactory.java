/*
 * Produces the ApiHelper by calling ApiModule.provideApiService with a Retrofit and an
 * ApiHelperHolder, each taken from its own provider. The module instance is fixed at construction,
 * but the dependencies are resolved at every get() call, not when the factory is built.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.remote.ApiHelper;
import com.quatelin.driveby.data.remote.ApiHelperHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiHelper> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiHelperHolder> apiHelperHolderProvider;

  public ApiModule_ProvideApiServiceFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiHelperHolder> apiHelperHolderProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiHelperHolderProvider = apiHelperHolderProvider;
  }

  @Override
  public ApiHelper get() {
    // Retrofit is resolved before the holder, matching the parameter order of provideApiService,
    // so a failure while building the Retrofit surfaces before the holder is requested.
    return proxyProvideApiService(module, retrofitProvider.get(), apiHelperHolderProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiHelperHolder> apiHelperHolderProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider, apiHelperHolderProvider);
  }

  public static ApiHelper proxyProvideApiService(
      ApiModule instance, Retrofit retrofit, ApiHelperHolder apiHelperHolder) {
    // The module's result must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit, apiHelperHolder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
