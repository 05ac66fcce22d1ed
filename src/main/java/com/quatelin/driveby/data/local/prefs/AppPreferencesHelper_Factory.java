/*
 * Builds AppPreferencesHelper instances for Dagger from a context, a Gson and a String provider.
 * get resolves all three on each call and builds a new helper. newAppPreferencesHelper does the
 * same with values already in hand.
 */
package com.quatelin.driveby.data.local.prefs;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Its String value becomes the third constructor argument, prefFileName.
   */
  private final Provider<String> prefFileNameProvider;

  public AppPreferencesHelper_Factory(
      Provider<Context> mContextProvider,
      Provider<Gson> mGsonProvider,
      Provider<String> prefFileNameProvider) {
    this.mContextProvider = mContextProvider;
    this.mGsonProvider = mGsonProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  /**
   * The providers are queried once per call, in constructor order, so every call returns a
   * separate helper object.
   */
  @Override
  public AppPreferencesHelper get() {
    return new AppPreferencesHelper(
        mContextProvider.get(), mGsonProvider.get(), prefFileNameProvider.get());
  }

  public static AppPreferencesHelper_Factory create(
      Provider<Context> mContextProvider,
      Provider<Gson> mGsonProvider,
      Provider<String> prefFileNameProvider) {
    return new AppPreferencesHelper_Factory(mContextProvider, mGsonProvider, prefFileNameProvider);
  }

  public static AppPreferencesHelper newAppPreferencesHelper(
      Context mContext, Gson mGson, String prefFileName) {
    return new AppPreferencesHelper(mContext, mGson, prefFileName);
  }
}
