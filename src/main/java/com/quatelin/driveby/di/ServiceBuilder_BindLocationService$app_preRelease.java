/*
 * Registers how a LocationService gets its dependencies. A LocationService subcomponent is
 * declared that installs LocationServiceModule. Its Builder is bound into Dagger's map of
 * AndroidInjector factories under the LocationService.class key, so injecting a LocationService
 * finds this builder by class.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.data.location.LocationService;
import com.quatelin.driveby.data.location.LocationServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ServiceBuilder_BindLocationService$app_preRelease.LocationServiceSubcomponent.class
)
public abstract class ServiceBuilder_BindLocationService$app_preRelease {
  /**
   * The private constructor keeps this module from being instantiated.
   */
  private ServiceBuilder_BindLocationService$app_preRelease() {}

  @Binds
  @ClassKey(LocationService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationServiceSubcomponent.Builder builder);

  @Subcomponent(
    modules = {LocationServiceModule.class}
  )
  public interface LocationServiceSubcomponent extends AndroidInjector<LocationService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationService> { }
  }
}
