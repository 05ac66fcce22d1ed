/*
 * Declares an ArrivalFragment subcomponent that installs ArrivalFragmentModule. Its Builder is
 * bound into the AndroidInjector factory map under the ArrivalFragment.class key, so injecting an
 * ArrivalFragment looks up this builder by class.
 */
package com.quatelin.driveby.ui.arrival;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.class
)
public abstract class ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease {
  /**
   * A private constructor stops instantiation, and the bindings are read only from the
   * annotations.
   */
  private ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease() {}

  /**
   * The Builder becomes the AndroidInjector.Factory value for the ArrivalFragment.class map key.
   */
  @Binds
  @ClassKey(ArrivalFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArrivalFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = {ArrivalFragmentModule.class}
  )
  public interface ArrivalFragmentSubcomponent extends AndroidInjector<ArrivalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArrivalFragment> { }
  }
}
