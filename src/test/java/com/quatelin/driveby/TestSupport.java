/*
 * Helpers shared by the Robolectric tests. startServer resets WorkManager, marks the network
 * online and starts a StandInServer, publishing its port as the driveby.stub.port system property.
 * signIn stores the agency and device and logs the driver in through DataManager, waiting on each
 * step. launch and follow walk the chain of activities the app starts, and waitFor and await
 * advance the main looper (and rxClock, when it is set) so asynchronous work can finish.
 * clearAppStatics undoes the static state an app instance leaves behind, and must run after each
 * test, before the next test's app is built.
 */
package com.quatelin.driveby;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.ui.splash.SplashActivity;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Starts the stand-in server for a test, and drives the app from its launcher. */
final class TestSupport {
    /**
     * The agency code, device and credentials that signIn sends; login is awaited, so the server's
     * seed must accept them or the test fails there.
     */
    static final String AGENCY = "SPT";
    static final String DEVICE = "OBD-12";
    static final String DRIVER = "driver1";
    static final String PASSWORD = "secret1";

    private TestSupport() {
    }

    /** A fresh server on a free port, which the app's setting then points at. */
    static StandInServer startServer() throws Exception {
        // WorkManager, as the manifest's provider sets it up; its instance is static too
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        hostNetwork();
        // Because the delegate was cleared above, initialize does not find the previous test's
        // instance still set and throw.
        androidx.work.WorkManager.initialize(org.robolectric.RuntimeEnvironment.getApplication(),
                new androidx.work.Configuration.Builder().build());
        // Port 0 binds any free port, so the real port is known only after start(); that is why
        // the property below is written afterwards.
        StandInServer server = new StandInServer(0, Paths.get("stubs/standin/seed.json"));
        server.start();
        System.setProperty("driveby.stub.port", String.valueOf(server.port()));
        return server;
    }

    /** The device is online, on a validated network (WorkManager's network constraint reads it). */
    static void hostNetwork() {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // INTERNET and VALIDATED are both added because WorkManager's network constraint reads the
        // network's capabilities.
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the network the shadow reports as active at this
        // moment.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * The host's part of binding: Android would create LocationService and hand its binder to the
     * activities that bind it; Robolectric is told to do the same.
     */
    static void hostLocationService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, com.quatelin.driveby.data.location.LocationService.class);
        com.quatelin.driveby.data.location.LocationService service =
                Robolectric.buildService(com.quatelin.driveby.data.location.LocationService.class, intent).create().get();
        // Robolectric does not start services on bindService by itself; this one created instance
        // answers every bind with a matching intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(app, com.quatelin.driveby.data.location.LocationService.class), service.onBind(intent));
    }

    /**
     * After a test: Robolectric makes a new app for each test, but the app's static singletons
     * outlive it, so they are cleared for the next test's app to set up its own.
     */
    static void clearAppStatics() throws Exception {
        // Looked up by field name, so renaming mRmLogger or isTrackingRunning breaks this at run
        // time with NoSuchFieldException, not at compile time.
        java.lang.reflect.Field logger = com.quatelin.logger.RmLogger.class.getDeclaredField("mRmLogger");
        logger.setAccessible(true);
        // A null receiver is accepted only because the field is static.
        logger.set(null, null);
        // and LocationService its tracking flag
        java.lang.reflect.Field tracking = com.quatelin.driveby.data.location.LocationService.class.getDeclaredField("isTrackingRunning");
        tracking.setAccessible(true);
        tracking.set(null, false);
        // and WorkManager its instance, which would run this test's queued work in the next test's app
        // and report its finished work there
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // getResult().get() blocks until the cancellation is applied, so nothing is still queued
        // when the prune runs.
        work.cancelAllWork().getResult().get();
        work.pruneWork().getResult().get();
    }

    /** When set, RxJava's computation time, which waitFor moves along with the main looper's. */
    static io.reactivex.schedulers.TestScheduler rxClock;

    /** Runs the main looper, its clock keeping pace, until the condition holds, for up to 20 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms of looper time make the 20 s. Each round also sleeps 50 ms of real
        // time for background threads, so a timeout costs about 20 s of wall time as well.
        for (int i = 0; i < 400; i++) {
            // The Rx clock moves first, so work due in this round can post to the looper before it
            // is idled.
            if (rxClock != null) rxClock.advanceTimeBy(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Checked only after idling, so the first check already sees the first 50 ms of work.
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        // One last check after the loop, so a condition met during the final sleep still passes;
        // otherwise the message names what was awaited.
        assertTrue("Timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Subscribes and runs the main looper until the stream ends; returns its last item or throws its error. */
    static <T> T await(io.reactivex.Observable<T> stream) throws Exception {
        java.util.concurrent.atomic.AtomicReference<T> last = new java.util.concurrent.atomic.AtomicReference<>();
        java.util.concurrent.atomic.AtomicReference<Throwable> error = new java.util.concurrent.atomic.AtomicReference<>();
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        // Subscribed on the io scheduler so blocking calls stay off the main looper, which waitFor
        // has to keep idling.
        stream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(last::set, e -> { error.set(e); done.set(true); }, () -> done.set(true));
        waitFor("the stream to end", done::get);
        // Exceptions, checked or runtime, are rethrown unchanged; any other Throwable, such as an
        // Error, is wrapped in an AssertionError.
        if (error.get() instanceof Exception) throw (Exception) error.get();
        if (error.get() != null) throw new AssertionError(error.get());
        // Null when the stream completes without emitting any item.
        return last.get();
    }

    /** Selects the agency and on-board device and signs the driver in, as the auth screens do. */
    static void signIn(DataManager dataManager) throws Exception {
        // A Location with an empty provider name; only its coordinates matter, as the agency's
        // centre.
        android.location.Location center = new android.location.Location("");
        center.setLatitude(39.7817);
        center.setLongitude(-89.6501);
        dataManager.setAgency(new com.quatelin.driveby.data.models.Agency(AGENCY, "Springfield Paratransit", center));
        dataManager.setOnBoardDeviceID(DEVICE);
        // Each call is awaited before the next starts, so login begins only after the agency
        // reconfiguration has finished.
        await(dataManager.reconfigureAgencyUrlInterceptor().toObservable());
        await(dataManager.loginDriver(DRIVER, PASSWORD).toObservable());
        // Set last, so it is set only once login has succeeded; a failed login throws from await
        // before this line.
        dataManager.setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
    }

    /** Starts the launcher activity and returns the activity it opens, started in turn. */
    static <T extends Activity> ActivityController<T> launch(Class<T> expected) throws InterruptedException {
        // setup() creates, starts, resumes and shows the activity, so the splash screen runs its
        // start-up logic.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        return follow(splash.get(), expected);
    }

    /** Starts the activity that the given one opened. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) throws InterruptedException {
        // peek leaves the intent queued; it is taken with getNextStartedActivity only once it is
        // there.
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compared by class name, so an intent for any other activity fails with its component
        // named in the message.
        assertTrue("opened " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        // Built from that same intent, so its extras reach the new activity.
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** The texts of the activity's visible text views. */
    static java.util.List<String> visibleTexts(Activity activity) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(android.view.View view, java.util.List<String> texts) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so the recursion stops there.
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        // Empty texts are skipped; Buttons, EditTexts and other TextView subclasses count too.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The data manager of the app's Dagger graph, as the splash screen gets it. */
    static DataManager dataManager() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // Its start runs to the end, and the screen it opens is passed over, so that it opens none mid-test
        waitFor("the start's seeding", () -> shadowOf(splash.get()).getNextStartedActivity() != null);
        return splash.get().getViewModel().getDataManager();
    }
}
