/*
 * Creates TokenAuthenticator objects from a PreferencesHelper and an ApiHelperHolder. get reads
 * both providers each time and constructs a new authenticator, while newTokenAuthenticator takes
 * the two values directly. Because the ApiHelperHolder comes through a Provider, it is requested
 * only when get runs, not when the factory is built.
 */
package com.quatelin.driveby.data.remote;

import com.quatelin.driveby.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelperHolder> mApiHelperHolderProvider;

  public TokenAuthenticator_Factory(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelperHolder> mApiHelperHolderProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperHolderProvider = mApiHelperHolderProvider;
  }

  /**
   * Argument order matters: the preferences helper comes first and the holder second, matching the
   * constructor.
   */
  @Override
  public TokenAuthenticator get() {
    return new TokenAuthenticator(mPreferencesHelperProvider.get(), mApiHelperHolderProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelperHolder> mApiHelperHolderProvider) {
    return new TokenAuthenticator_Factory(mPreferencesHelperProvider, mApiHelperHolderProvider);
  }

  public static TokenAuthenticator newTokenAuthenticator(PreferencesHelper mPreferencesHelper,
      ApiHelperHolder mApiHelperHolder) {
    return new TokenAuthenticator(mPreferencesHelper, mApiHelperHolder);
  }
}
