/*
 * Fills the injectable fields of an ArrivalFragment. injectMembers draws a
 * ViewModelProviderFactory and a Gson from their providers and writes them into mViewModelFactory
 * and mGson. The static inject methods assign a field directly, so values can be set without
 * providers. The fields are assigned by plain field access, so they must stay visible from this
 * package.
 */
package com.quatelin.driveby.ui.arrival;

import com.google.gson.Gson;
import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrivalFragment_MembersInjector implements MembersInjector<ArrivalFragment> {
  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  private final Provider<Gson> mGsonProvider;

  public ArrivalFragment_MembersInjector(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ArrivalFragment> create(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Gson> mGsonProvider) {
    return new ArrivalFragment_MembersInjector(mViewModelFactoryProvider, mGsonProvider);}

  @Override
  public void injectMembers(ArrivalFragment instance) {
    // The view model factory is set before Gson, and both providers are queried on every
    // injection.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMViewModelFactory(ArrivalFragment instance,
      ViewModelProviderFactory mViewModelFactory) {
    // This is a direct assignment, so any value already in the field is overwritten.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMGson(ArrivalFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
