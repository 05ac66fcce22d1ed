/*
 * Gives an UploadRideStatusWorker its DataManager and Gson after construction by writing the
 * fields directly. create wraps the two providers in an injector. Every injectMembers call then
 * requests one value from each provider and passes it to the matching static setter.
 */
package com.quatelin.driveby.data.workers;

import com.google.gson.Gson;
import com.quatelin.driveby.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadRideStatusWorker_MembersInjector implements MembersInjector<UploadRideStatusWorker> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public UploadRideStatusWorker_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UploadRideStatusWorker> create(
      Provider<DataManager> mDataManagerProvider, Provider<Gson> mGsonProvider) {
    return new UploadRideStatusWorker_MembersInjector(mDataManagerProvider, mGsonProvider);
  }

  /**
   * The worker must be injected before it reads mDataManager or mGson, since nothing else in this
   * class sets either field.
   */
  @Override
  public void injectMembers(UploadRideStatusWorker instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMDataManager(UploadRideStatusWorker instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMGson(UploadRideStatusWorker instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
