/*
 * Provides an okhttp3.Authenticator, the hook OkHttp consults when a server replies with an
 * authentication challenge, by calling ApiModule.provideAuthenticator with an ApiHelperHolder and
 * a PreferencesHelper. Both dependencies are pulled from providers on each get(), so the factory
 * holds no built objects, only the module and the two providers.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.local.prefs.PreferencesHelper;
import com.quatelin.driveby.data.remote.ApiHelperHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class ApiModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final ApiModule module;

  private final Provider<ApiHelperHolder> apiHelperHolderProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiModule_ProvideAuthenticatorFactory(
      ApiModule module,
      Provider<ApiHelperHolder> apiHelperHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.apiHelperHolderProvider = apiHelperHolderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Authenticator get() {
    // The argument order fixes the resolution order: the holder is obtained first, then the
    // preferences helper.
    return proxyProvideAuthenticator(
        module, apiHelperHolderProvider.get(), preferencesHelperProvider.get());
  }

  public static ApiModule_ProvideAuthenticatorFactory create(
      ApiModule module,
      Provider<ApiHelperHolder> apiHelperHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiModule_ProvideAuthenticatorFactory(
        module, apiHelperHolderProvider, preferencesHelperProvider);
  }

  public static Authenticator proxyProvideAuthenticator(
      ApiModule instance,
      ApiHelperHolder apiHelperHolder,
      PreferencesHelper preferencesHelper) {
    // A null Authenticator from the module is rejected with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        instance.provideAuthenticator(apiHelperHolder, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
