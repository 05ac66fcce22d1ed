/*
 * Registers MainActivity with Dagger's Android injection so that each MainActivity gets its own
 * subcomponent, built from the main activity module and the map, arrival and passenger fragment
 * providers. The @Binds @IntoMap method puts the subcomponent builder into a map keyed by
 * MainActivity.class. When the activity asks to be injected, Dagger's Android injector looks up
 * that key, builds the subcomponent with the activity instance and injects it.
 */
package com.quatelin.driveby.di;

import com.quatelin.driveby.ui.arrival.ArrivalFragmentProvider;
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragmentProvider;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragmentProvider;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragmentProvider;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentProvider;
import com.quatelin.driveby.ui.main.MainActivity;
import com.quatelin.driveby.ui.main.MainActivityModule;
import com.quatelin.driveby.ui.map.MapFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds MainActivity to its subcomponent, which installs
 * the main activity module and the map, arrival and passenger fragment providers.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity$app_preRelease {

    /**
     * Each listed module adds bindings seen only inside this subcomponent, so fragments hosted by
     * MainActivity are injected from here; a provider left out of this list leaves its fragment
     * with no injector factory.
     */
    @Subcomponent(modules = {MainActivityModule.class,
                             MapFragmentProvider.class,
                             ArrivalFragmentProvider.class,
                             DropoffPassengersFragmentProvider.class,
                             PickupPassengersFragmentProvider.class,
                             PickupDetailsDialogFragmentProvider.class,
                             PickupDetailsFragmentProvider.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        // The builder takes the MainActivity instance as its seed, making that activity a binding
        // for everything inside the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }

    // Declare that MainActivity can be injected, binds the MainActivity to
    // the MainActivitySubcomponent
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * The private constructor means the class cannot be instantiated from outside; it exists only
     * to carry binding declarations.
     */
    private ActivityBuilder_BindMainActivity$app_preRelease() {
    }
}
