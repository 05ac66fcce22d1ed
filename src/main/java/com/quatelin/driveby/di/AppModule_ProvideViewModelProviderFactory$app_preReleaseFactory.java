/*
 * Exposes a ViewModelProviderFactory under the ViewModelProvider.NewInstanceFactory type. get()
 * takes the concrete factory from its Provider and passes it to AppModule's
 * provideViewModelProviderFactory$app_preRelease. Whatever the module returns is what consumers of
 * NewInstanceFactory receive. The static proxy makes the same call and rejects a null result.
 */
package com.quatelin.driveby.di;

import androidx.lifecycle.ViewModelProvider;

import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory implements Factory<ViewModelProvider.NewInstanceFactory> {
  private final AppModule module;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory(AppModule module,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.NewInstanceFactory get() {
    // The concrete factory is resolved before the module method is invoked, and the result is
    // declared as NewInstanceFactory, not ViewModelProviderFactory.
    return proxyProvideViewModelProviderFactory$app_preRelease(module, factoryProvider.get());
  }

  public static AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory create(
      AppModule module, Provider<ViewModelProviderFactory> factoryProvider) {
    return new AppModule_ProvideViewModelProviderFactory$app_preReleaseFactory(module, factoryProvider);
  }

  public static ViewModelProvider.NewInstanceFactory proxyProvideViewModelProviderFactory$app_preRelease(
      AppModule instance, ViewModelProviderFactory factory) {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelProviderFactory$app_preRelease(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
