/*
 * Completes an UploadLocationWorker by assigning its DataManager and Gson fields from two
 * providers. Callers can use injectMembers to pull both values at once, or either static setter to
 * assign a single field with a value they already have.
 */
package com.quatelin.driveby.data.workers;

import com.google.gson.Gson;
import com.quatelin.driveby.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLocationWorker_MembersInjector implements MembersInjector<UploadLocationWorker> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public UploadLocationWorker_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UploadLocationWorker> create(
      Provider<DataManager> mDataManagerProvider, Provider<Gson> mGsonProvider) {
    return new UploadLocationWorker_MembersInjector(mDataManagerProvider, mGsonProvider);
  }

  /**
   * Runs the two setters in a fixed order and returns nothing; the worker is changed in place.
   */
  @Override
  public void injectMembers(UploadLocationWorker instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMDataManager(UploadLocationWorker instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMGson(UploadLocationWorker instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
