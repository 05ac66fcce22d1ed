/*
 * Injects a MapFragment's fields. injectMembers pulls a view-model factory, a Context, a Gson
 * instance and an RxLocation from four providers and assigns each to the fragment through its own
 * static method. Those static methods let one field be set without touching the others. No value
 * is checked or cached here, so the fragment receives whatever each provider returns at injection
 * time, including a null.
 */
package com.quatelin.driveby.ui.map;

import android.content.Context;

import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;
import com.quatelin.driveby.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  private final Provider<Context> mApplicationContextProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<RxLocation> rxLocationProvider;

  public MapFragment_MembersInjector(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Context> mApplicationContextProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mApplicationContextProvider = mApplicationContextProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider,
      Provider<Context> mApplicationContextProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new MapFragment_MembersInjector(
        mViewModelFactoryProvider, mApplicationContextProvider, mGsonProvider, rxLocationProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Fields are set in this fixed order with one provider read each. A provider that throws
    // leaves every later field unset, so a half-injected fragment keeps its earlier values.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMApplicationContext(instance, mApplicationContextProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectRxLocation(instance, rxLocationProvider.get());
  }

  /**
   * Each static injector writes a single field directly from another class. The fragment's fields
   * therefore cannot be private; they need at least package access.
   */
  public static void injectMViewModelFactory(
      MapFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMApplicationContext(
      MapFragment instance, Context mApplicationContext) {
    instance.mApplicationContext = mApplicationContext;
  }

  public static void injectMGson(MapFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectRxLocation(MapFragment instance, RxLocation rxLocation) {
    instance.rxLocation = rxLocation;
  }
}
