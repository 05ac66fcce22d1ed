/*
 * Provides an ApiHelperHolder from ApiModule.provideApiHelperHolder, which needs no other
 * dependency, so the module is the only state held.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.remote.ApiHelperHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link ApiHelperHolder}.
 *
 */
public final class ApiModule_ProvideApiHelperHolderFactory implements Factory<ApiHelperHolder> {
  private final ApiModule module;

  public ApiModule_ProvideApiHelperHolderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApiHelperHolder get() {
    // Routes through the static proxy so both entry points share one null check.
    return proxyProvideApiHelperHolder(module);
  }

  public static ApiModule_ProvideApiHelperHolderFactory create(ApiModule module) {
    return new ApiModule_ProvideApiHelperHolderFactory(module);
  }

  public static ApiHelperHolder proxyProvideApiHelperHolder(ApiModule instance) {
    // A null result throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideApiHelperHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
