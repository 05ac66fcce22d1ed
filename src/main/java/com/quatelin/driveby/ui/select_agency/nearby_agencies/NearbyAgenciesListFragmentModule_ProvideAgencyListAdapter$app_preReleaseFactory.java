/*
 * Nearby-agencies counterpart of the all-agencies adapter factory: wraps one
 * NearbyAgenciesListFragmentModule and yields its AgencyListAdapter through Dagger's Factory
 * interface. get forwards to the static proxy, which throws if the module's provider method
 * returns null.
 */
package com.quatelin.driveby.ui.select_agency.nearby_agencies;

import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory implements Factory<AgencyListAdapter> {

  private final NearbyAgenciesListFragmentModule module;

  public NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory(NearbyAgenciesListFragmentModule module) {

    this.module = module;
  }
  @Override
  public AgencyListAdapter get() {
    return proxyProvideAgencyListAdapter$app_preRelease( module);
  }

  public static NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory create(NearbyAgenciesListFragmentModule module) {

  return new NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory(module);
}

  /**
   * Static so the checked call can be made from a module reference alone; each call invokes the
   * module method again, with no caching.
   */
  public static AgencyListAdapter proxyProvideAgencyListAdapter$app_preRelease(NearbyAgenciesListFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAgencyListAdapter$app_preRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
