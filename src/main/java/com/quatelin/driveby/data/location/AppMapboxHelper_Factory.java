/*
 * Builds AppMapboxHelper instances for the injector, either through three stored providers or
 * directly from ready-made arguments. Each get call asks every provider for a value in a fixed
 * order (context, preferences helper, then RxLocation) and passes them to the constructor. Whether
 * those values are shared therefore depends on the providers, not on this class.
 */
package com.quatelin.driveby.data.location;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;
import com.quatelin.driveby.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMapboxHelper_Factory implements Factory<AppMapboxHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<RxLocation> rxLocationProvider;

  public AppMapboxHelper_Factory(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  /**
   * Creates a new AppMapboxHelper on every call; nothing is cached here.
   */
  @Override
  public AppMapboxHelper get() {
    return new AppMapboxHelper(mContextProvider.get(), mPreferencesHelperProvider.get(), rxLocationProvider.get());
  }

  public static AppMapboxHelper_Factory create(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new AppMapboxHelper_Factory(mContextProvider, mPreferencesHelperProvider, rxLocationProvider);
  }

  /**
   * Skips the providers for callers that already hold all three dependencies.
   */
  public static AppMapboxHelper newAppMapboxHelper(Context mContext,
      PreferencesHelper mPreferencesHelper, RxLocation rxLocation) {
    return new AppMapboxHelper(mContext, mPreferencesHelper, rxLocation);
  }
}
