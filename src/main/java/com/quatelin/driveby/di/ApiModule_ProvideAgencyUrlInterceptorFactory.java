/*
 * Supplies an AgencyInfoUrlInterceptor by taking a Context from its provider and passing it to
 * ApiModule.provideAgencyUrlInterceptor. get() serves the component's provider graph, while the
 * static create and proxy methods let callers wire or invoke the same path directly.
 */
package com.quatelin.driveby.di;

import android.content.Context;

import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAgencyUrlInterceptorFactory implements Factory<AgencyInfoUrlInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideAgencyUrlInterceptorFactory(
      ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgencyInfoUrlInterceptor get() {
    // Every call fetches the Context again and calls the module again, so nothing is cached at
    // this level.
    return proxyProvideAgencyUrlInterceptor(module, contextProvider.get());
  }

  public static ApiModule_ProvideAgencyUrlInterceptorFactory create(
      ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideAgencyUrlInterceptorFactory(module, contextProvider);
  }

  public static AgencyInfoUrlInterceptor proxyProvideAgencyUrlInterceptor(
      ApiModule instance, Context context) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAgencyUrlInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
