/*
 * Registers LoginFragment with Android injection. A map binding keyed by LoginFragment's class
 * points at the builder of a subcomponent that installs LoginFragmentModule. A dispatching
 * injector can then look up and build the right injector for each fragment.
 */
package com.quatelin.driveby.ui.login;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease
      .LoginFragmentSubcomponent.class
)
public abstract class LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease {
  private LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent is built per injected fragment, and its builder is seeded with that fragment
   * instance.
   */
  @Subcomponent(modules = LoginFragmentModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
