/*
 * Fills the injectable fields of an AuthActivity. injectMembers obtains a fragment dispatching
 * injector and an AuthViewModel from its two providers and writes them straight into the
 * activity's fields through the static inject methods. Those static methods can also be called on
 * their own to set a single field. The activity must already exist, because only its fields are
 * assigned, never its construction.
 */
package com.quatelin.driveby.ui.auth;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AuthViewModel> viewModelProvider;

  public AuthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AuthViewModel> viewModelProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AuthViewModel> viewModelProvider) {
    return new AuthActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // The fragment injector is set before the view model, and each provider is read once per call.
    // A provider that throws leaves the later field unset, and injecting twice replaces both
    // fields.
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      AuthActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModel(AuthActivity instance, AuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
