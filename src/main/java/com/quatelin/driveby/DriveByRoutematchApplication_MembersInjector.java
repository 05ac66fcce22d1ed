/*
 * Sets the three injected fields of a DriveByRoutematchApplication from Dagger providers. create
 * or the constructor stores the providers, and injectMembers later pulls one value from each and
 * hands it to the matching static inject method. The static methods write straight to fields on
 * the application, so those fields cannot be private. They can also be called alone to set a
 * single field without going through the providers.
 */
package com.quatelin.driveby;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriveByRoutematchApplication_MembersInjector
        implements MembersInjector<DriveByRoutematchApplication> {
    /**
     * Nothing is resolved at construction. Each provider is only queried when injectMembers runs,
     * so values are fetched at injection time.
     */
    private final Provider<DispatchingAndroidInjector<Activity>>
            activityDispatchingAndroidInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Service>>
            serviceDispatchingAndroidInjectorProvider;

    /**
     * Supplies the Context written to the application's context field. This value need not be the
     * application instance itself.
     */
    private final Provider<Context> contextProvider;

    public DriveByRoutematchApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
            Provider<Context> contextProvider) {
        this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
        this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<DriveByRoutematchApplication> create(
            Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
            Provider<Context> contextProvider) {
        return new DriveByRoutematchApplication_MembersInjector(
                activityDispatchingAndroidInjectorProvider,
                serviceDispatchingAndroidInjectorProvider,
                contextProvider);
    }

    @Override
    public void injectMembers(DriveByRoutematchApplication instance) {
        // Fields are set in a fixed order: the Activity injector, then the Service injector, then
        // the context. Each provider's get is called exactly once per injectMembers call, so a
        // provider that yields new objects gives a fresh one on every injection.
        injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
        injectServiceDispatchingAndroidInjector(instance, serviceDispatchingAndroidInjectorProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Overwrites the field unconditionally with whatever is passed, including null, and does no
     * check that the instance was injected before.
     */
    public static void injectActivityDispatchingAndroidInjector(
            DriveByRoutematchApplication instance,
            DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
    }

    public static void injectServiceDispatchingAndroidInjector(
            DriveByRoutematchApplication instance,
            DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
        instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
    }

    /**
     * Like the other inject methods, this replaces any context already stored on the instance.
     */
    public static void injectContext(
            DriveByRoutematchApplication instance, Context context) {
        instance.context = context;
    }
}
