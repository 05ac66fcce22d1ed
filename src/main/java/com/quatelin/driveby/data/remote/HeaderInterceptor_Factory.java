/*
 * Supplies HeaderInterceptor objects built from a Context and a PreferencesHelper. The two values
 * are read from providers at each get call, or passed straight in through newHeaderInterceptor.
 * The class holds only the two providers and keeps no built instance.
 */
package com.quatelin.driveby.data.remote;

import android.content.Context;

import com.quatelin.driveby.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public HeaderInterceptor_Factory(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  /**
   * Each call queries both providers and returns a new interceptor, so any sharing comes from the
   * providers.
   */
  @Override
  public HeaderInterceptor get() {
    return new HeaderInterceptor(mContextProvider.get(), mPreferencesHelperProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new HeaderInterceptor_Factory(mContextProvider, mPreferencesHelperProvider);
  }

  public static HeaderInterceptor newHeaderInterceptor(Context mContext,
      PreferencesHelper mPreferencesHelper) {
    return new HeaderInterceptor(mContext, mPreferencesHelper);
  }
}
