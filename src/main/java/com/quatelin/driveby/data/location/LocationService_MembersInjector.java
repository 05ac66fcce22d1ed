/*
 * Fills the two injectable fields of a LocationService that has already been constructed.
 * injectMembers pulls one value from each provider and hands it to the static setters, which write
 * the fields directly. Because the setters assign the fields from outside the class, those fields
 * cannot be private.
 */
package com.quatelin.driveby.data.location;

import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LocationService_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new LocationService_MembersInjector(mDataManagerProvider, schedulerProvider);
  }

  /**
   * Must run before the service reads mDataManager or schedulerProvider, because neither is set
   * until this call. Calling it again overwrites both fields with fresh provider values.
   */
  @Override
  public void injectMembers(LocationService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectMDataManager(LocationService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectSchedulerProvider(LocationService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
