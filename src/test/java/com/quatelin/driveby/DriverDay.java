/*
 * Holds one signed-in driver session for tests that drive MainActivity. The constructor starts a
 * StandInServer, grants fine location, signs in and seeds the business rules. start launches the
 * main screen at a fix south-west of the first stop, and setOff waits until the map navigates with
 * both riders and the queued updates have run. arrive chains these, drives to the stop and
 * confirms the address to reach the arrival screen. Between calls the instance keeps the server,
 * the DataManager and the main activity; end tears them down.
 */
package com.quatelin.driveby;

import static com.quatelin.driveby.TestSupport.launch;
import static com.quatelin.driveby.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.data.workers.UpdateLocalRideStatusWorker;
import com.quatelin.driveby.data.workers.UploadRideStatusWorker;
import com.quatelin.driveby.ui.arrival.ArrivalFragment;
import com.quatelin.driveby.ui.dialogs.AddressConfirmationDialogFragment;
import com.quatelin.driveby.ui.main.MainActivity;
import com.quatelin.driveby.ui.map.MapFragment;
import com.quatelin.driveby.ui.map.MapViewModel;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** A signed-in driver's day, driven from the launcher against the stand-in server. */
final class DriverDay {
    /**
     * The fix that arrive moves to, close enough to 12 Main St to bring the map into its arrival
     * state.
     */
    static final double MAIN_ST_LAT = 39.7990;
    static final double MAIN_ST_LNG = -89.6440;

    final StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final DataManager dataManager;
    /**
     * Null until start runs, so end can tell a day that never started and only stop the server.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    /** Signs the driver in with the location permission granted, and seeds the agency's business rules. */
    DriverDay() throws Exception {
        server = TestSupport.startServer();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        dataManager = TestSupport.dataManager();
        TestSupport.signIn(dataManager);
        // Seeded after signIn and awaited, so the rules are stored before any screen opens.
        TestSupport.await(dataManager.seedBusinessRules().toObservable());
    }

    /** Closes the main screen, so its view models stop their work, and stops the server. */
    void end() throws Exception {
        if (controller != null) {
            try {
                // Pause, stop and destroy in lifecycle order, so the activity's view models end
                // their work.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a test that navigated away may have finished it
            }
        }
        server.stop();
        TestSupport.clearAppStatics();
    }

    /** A GPS fix 6 s after the last one (the speed check asks for one every 5 s). */
    void moveTo(double latitude, double longitude, float speed) {
        // Runs the main-looper tasks due in the next 6 s and advances the shadowed clock before
        // the fix is stamped with it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Speed is set only when positive; with 0 the fix carries no speed at all.
        if (speed > 0) here.setSpeed(speed);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    Fragment shown() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main_nav_host);
        // The nav host's child manager holds the destination fragments, and its primary navigation
        // fragment is the one now shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    MapViewModel map() {
        // Throws ClassCastException when the shown fragment is not the map.
        return ((MapFragment) shown()).getViewModel();
    }

    /** Starts the app from the launcher, a little south-west of the first stop, and waits for the map. */
    void start() throws Exception {
        // The fix comes first, so the location service and MainActivity start with a position
        // already known.
        moveTo(39.7800, -89.6500, 0);
        TestSupport.hostLocationService();
        controller = launch(MainActivity.class);
        main = controller.get();
        // Both checks are needed, because the fragment can be current before its view is created.
        waitFor("the map", () -> shown() instanceof MapFragment && shown().getView() != null);
    }

    /**
     * Waits until the queued status updates, local and uploaded, have run, as they have by the time
     * the driver gets anywhere: WorkManager runs them side by side, so an older one could land last.
     */
    void settle() throws InterruptedException {
        WorkManager work = WorkManager.getInstance(app);
        waitFor("the status updates", () -> {
            try {
                // get() blocks on each future; the work of both worker tags is collected into one
                // list.
                List<WorkInfo> updates = new ArrayList<>(work.getWorkInfosByTag(UpdateLocalRideStatusWorker.class.getName()).get());
                updates.addAll(work.getWorkInfosByTag(UploadRideStatusWorker.class.getName()).get());
                // This passes at once when nothing is queued, since allMatch on an empty list is
                // true; isFinished covers succeeded, failed and cancelled work.
                return updates.stream().allMatch(update -> update.getState().isFinished());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Waits until the driver is on the way to 12 Main St, with both its riders set on the way. */
    void setOff() throws InterruptedException {
        waitFor("navigation", () -> map().getState().getValue() == MapViewModel.State.NAVIGATE);
        // The map reads the stored rides every 10 s, so it may first have read a part of them
        waitFor("both riders of the stop", () -> map().getCurrentRideShareTrip().getValue().getRides().size() == 2);
        // Settled so that the status updates from setting off have run before the driver moves on.
        settle();
    }

    /** Drives to 12 Main St, arrives and confirms the address: the arrival screen shows. */
    ArrivalFragment arrive() throws Exception {
        start();
        setOff();
        // A speed of 0 makes this a position-only fix.
        moveTo(MAIN_ST_LAT, MAIN_ST_LNG, 0);
        waitFor("the arrival radius", () -> map().getState().getValue() == MapViewModel.State.NAVIGATE_ARRIVAL);
        // The stop's countdown runs on the test's clock, where one is set; the map's polls, set up
        // before, keep RxJava's own, which reads the database off the main thread
        if (TestSupport.rxClock != null) RxJavaPlugins.setComputationSchedulerHandler(scheduler -> TestSupport.rxClock);
        // The map's arrive button opens the address confirmation dialog, found by the simple name
        // of its class.
        main.findViewById(R.id.button_arrive).performClick();
        String tag = AddressConfirmationDialogFragment.class.getSimpleName();
        waitFor("the address confirmation", () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.button_arrive).performClick();
        // The dialog's own button_arrive, which has the same id as the map's button, confirms the
        // address.
        waitFor("the arrival screen", () -> shown() instanceof ArrivalFragment && shown().getView() != null);
        return (ArrivalFragment) shown();
    }
}
