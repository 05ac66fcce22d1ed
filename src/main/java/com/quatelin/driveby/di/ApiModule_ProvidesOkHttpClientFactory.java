/*
 * Assembles the OkHttpClient from four parts, a HeaderInterceptor, an AgencyInfoUrlInterceptor, an
 * RmLoggingInterceptor and a TokenAuthenticator, by passing them to
 * ApiModule.providesOkHttpClient. Each part has its own provider, stored at construction and
 * resolved only when get() runs, so building the client pulls the whole chain below it on demand.
 * create and the constructor take the providers in the same order as the module method's
 * parameters.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.remote.HeaderInterceptor;
import com.quatelin.driveby.data.remote.RmLoggingInterceptor;
import com.quatelin.driveby.data.remote.TokenAuthenticator;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AgencyInfoUrlInterceptor> agencyInfoUrlInterceptorProvider;

  private final Provider<RmLoggingInterceptor> rmLoggingInterceptorProvider;

  /**
   * The provider is typed to the concrete TokenAuthenticator class, so the module method receives
   * that class rather than a general okhttp3 Authenticator.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  public ApiModule_ProvidesOkHttpClientFactory(
      ApiModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AgencyInfoUrlInterceptor> agencyInfoUrlInterceptorProvider,
      Provider<RmLoggingInterceptor> rmLoggingInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.agencyInfoUrlInterceptorProvider = agencyInfoUrlInterceptorProvider;
    this.rmLoggingInterceptorProvider = rmLoggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right: header, agency URL, logging, then authenticator. A
    // failure in an earlier one stops the later ones from being built.
    return proxyProvidesOkHttpClient(
        module,
        headerInterceptorProvider.get(),
        agencyInfoUrlInterceptorProvider.get(),
        rmLoggingInterceptorProvider.get(),
        authenticatorProvider.get());
  }

  public static ApiModule_ProvidesOkHttpClientFactory create(
      ApiModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AgencyInfoUrlInterceptor> agencyInfoUrlInterceptorProvider,
      Provider<RmLoggingInterceptor> rmLoggingInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new ApiModule_ProvidesOkHttpClientFactory(
        module,
        headerInterceptorProvider,
        agencyInfoUrlInterceptorProvider,
        rmLoggingInterceptorProvider,
        authenticatorProvider);
  }

  public static OkHttpClient proxyProvidesOkHttpClient(
      ApiModule instance,
      HeaderInterceptor headerInterceptor,
      AgencyInfoUrlInterceptor agencyInfoUrlInterceptor,
      RmLoggingInterceptor rmLoggingInterceptor,
      TokenAuthenticator tokenAuthenticator) {
    // The module's client must not be null; otherwise this throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        instance.providesOkHttpClient(
            headerInterceptor, agencyInfoUrlInterceptor, rmLoggingInterceptor, tokenAuthenticator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
