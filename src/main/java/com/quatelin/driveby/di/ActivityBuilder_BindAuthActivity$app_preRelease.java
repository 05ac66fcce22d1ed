package com.quatelin.driveby.di;

import com.quatelin.driveby.ui.auth.AuthActivity;
import com.quatelin.driveby.ui.auth.AuthActivityModule;
import com.quatelin.driveby.ui.login.LoginFragmentProvider;
import com.quatelin.driveby.ui.select_agency.all_agencies.AllAgenciesListFragmentProvider;
import com.quatelin.driveby.ui.select_agency.closest_agency.ClosestAgencyFragmentProvider;
import com.quatelin.driveby.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds AuthActivity to its subcomponent, which installs
 * the auth activity module and the login and agency selection fragment providers.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAuthActivity$app_preRelease {

    /**
     * Bindings from these modules exist only inside this subcomponent, so the login and agency
     * selection fragments get them only while AuthActivity's injector is in use.
     */
    @Subcomponent(modules = {AuthActivityModule.class,
                             LoginFragmentProvider.class,
                             AllAgenciesListFragmentProvider.class,
                             ClosestAgencyFragmentProvider.class,
                             NearbyAgenciesListFragmentProvider.class})
    public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
        // This builder is what the map entry below returns as the injector factory for
        // AuthActivity, so its type must stay AndroidInjector.Builder<AuthActivity>.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthActivity> {}
    }

    // Declare that AuthActivity can be injected, binds the AuthActivity to
    // the AuthActivitySubcomponent
    @Binds
    @IntoMap
    @ClassKey(AuthActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthActivitySubcomponent.Builder builder);

    /**
     * Never instantiated; only the abstract binding declarations are used.
     */
    private ActivityBuilder_BindAuthActivity$app_preRelease() {
    }
}
