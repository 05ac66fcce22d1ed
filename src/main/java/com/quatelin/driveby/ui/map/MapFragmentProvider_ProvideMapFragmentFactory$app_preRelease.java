/*
 * Registers MapFragment with Android injection. A map binding keyed by MapFragment's class points
 * at the builder of a subcomponent that installs MapFragmentModule. A dispatching injector can
 * then look up and build the right injector for each map fragment.
 */
package com.quatelin.driveby.ui.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease
      .MapFragmentSubcomponent.class
)
public abstract class MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease {
  private MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent is built per injected fragment, and its builder is seeded with that fragment
   * instance.
   */
  @Subcomponent(modules = MapFragmentModule.class)
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {}
  }
}
