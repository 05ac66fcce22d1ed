/*
 * Injects a DataManager and a Gson into an UpdateLocalRideStatusWorker after the worker object
 * exists. injectMembers takes one value from each provider and writes it through the static
 * setters. Those setters assign the worker's fields directly and can also be called alone with
 * values already in hand.
 */
package com.quatelin.driveby.data.workers;

import com.google.gson.Gson;
import com.quatelin.driveby.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLocalRideStatusWorker_MembersInjector implements MembersInjector<UpdateLocalRideStatusWorker> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public UpdateLocalRideStatusWorker_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<Gson> mGsonProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UpdateLocalRideStatusWorker> create(
      Provider<DataManager> mDataManagerProvider, Provider<Gson> mGsonProvider) {
    return new UpdateLocalRideStatusWorker_MembersInjector(mDataManagerProvider, mGsonProvider);
  }

  /**
   * Both fields stay unset until this runs, so it must come before any worker code that reads
   * them.
   */
  @Override
  public void injectMembers(UpdateLocalRideStatusWorker instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMDataManager(UpdateLocalRideStatusWorker instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMGson(UpdateLocalRideStatusWorker instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
