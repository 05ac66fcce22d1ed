/*
 * Registers how SplashActivity is injected. SplashActivity's class is the key in Dagger's
 * multibound map of AndroidInjector factories, and the value is the builder of a subcomponent that
 * installs SplashActivityModule. AndroidInjection.inject looks up the factory by the activity's
 * class, builds the subcomponent and injects the activity.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.ui.splash.SplashActivity;
import com.quatelin.driveby.ui.splash.SplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds SplashActivity to its subcomponent, which installs the splash activity
 * module.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity$app_preRelease {

    /**
     * The subcomponent's object graph adds SplashActivityModule's bindings to the parent graph for
     * each SplashActivity it injects.
     */
    @Subcomponent(modules = {SplashActivityModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }

    /**
     * Puts the subcomponent builder into the factory map under SplashActivity's class, so a
     * SplashActivity with no entry here cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * The private constructor stops instances from being created. Dagger reads only the
     * annotations.
     */
    private ActivityBuilder_BindSplashActivity$app_preRelease() {
    }
}
