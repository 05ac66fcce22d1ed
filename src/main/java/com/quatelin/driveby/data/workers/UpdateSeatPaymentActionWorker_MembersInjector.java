/*
 * Sets the DataManager and Gson fields of an UpdateSeatPaymentActionWorker that was built
 * elsewhere. The provider pair is captured once at creation, and each injectMembers call then
 * draws values from them, data manager first. Each value is stored through a static setter that
 * does nothing but assign the field.
 */
package com.quatelin.driveby.data.workers;

import com.google.gson.Gson;
import com.quatelin.driveby.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSeatPaymentActionWorker_MembersInjector implements MembersInjector<UpdateSeatPaymentActionWorker> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public UpdateSeatPaymentActionWorker_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UpdateSeatPaymentActionWorker> create(
      Provider<DataManager> mDataManagerProvider, Provider<Gson> mGsonProvider) {
    return new UpdateSeatPaymentActionWorker_MembersInjector(mDataManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(UpdateSeatPaymentActionWorker instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMDataManager(UpdateSeatPaymentActionWorker instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  /**
   * Replaces any Gson the worker already holds; a null argument is stored as is.
   */
  public static void injectMGson(UpdateSeatPaymentActionWorker instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
