/*
 * Supplies a LoginViewModel for injection. Each get() reads the data manager and scheduler
 * provider from their providers and passes them, together with the held LoginFragmentModule, to
 * the module's provide method through the static proxy. create() builds the factory from the same
 * three inputs. This view model takes no Application argument.
 */
package com.quatelin.driveby.ui.login;

import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory
    implements Factory<LoginViewModel> {
  private final LoginFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory(
      LoginFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    // No result is kept between calls, so whether repeated get() calls share a view model depends
    // on the module and the providers.
    return proxyProvideLoginViewModel$app_preRelease(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory create(
      LoginFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static LoginViewModel proxyProvideLoginViewModel$app_preRelease(
      LoginFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of handing a null to the fragment.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel$app_preRelease(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
