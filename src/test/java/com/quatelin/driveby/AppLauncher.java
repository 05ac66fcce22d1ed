/*
 * Boots the whole app inside Robolectric with native graphics, so drawing the decor view yields
 * real pixels. start prepares the host in a fixed order: server, location permission and fix,
 * network, WorkManager, location service, and only then the splash activity. It then follows the
 * app's own activity starts for about five seconds, keeping only the latest activity, and reports
 * that activity's nested fragments, visible texts and a PNG of its window before stopping the
 * server.
 */
package com.quatelin.driveby;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatelin.driveby.ui.splash.SplashActivity;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The host's part of a start, not a test: starts the stand-in server, then the app from its
 * launcher activity, lets its flow run, prints the activity and fragment that show with their
 * visible texts, and writes target/screenshot.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // The seed path is resolved against the working directory, so the run has to start from
        // the directory that holds stubs.
        StandInServer server = new StandInServer(StandInServer.portSetting(), Paths.get("stubs/standin/seed.json"));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity exists, so the app finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.7800);
        here.setLongitude(-89.6500);
        here.setTime(System.currentTimeMillis());
        // One GPS fix stamped with the current time, handed to the LocationManager as the device's
        // location.
        shadowOf(locationManager).simulateLocation(here);

        // As Android would: the manifest's WorkManager provider, and the bound location service
        TestSupport.hostNetwork();
        // These run before buildActivity, so the splash activity starts with the network,
        // WorkManager and the location service in place.
        Robolectric.setupContentProvider(androidx.work.impl.WorkManagerInitializer.class);
        TestSupport.hostLocationService();
        // setup drives the activity through create, start and resume until it is visible.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 100 rounds of 50 ms, about five seconds plus work. Each round drains the main looper
        // and, if the current activity started another, builds that one from the intent, so a flow
        // across several screens is followed.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Earlier activities are neither finished nor drawn, and from here on only this
                // one is used.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(50);
        }
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            // Only the children of each top-level fragment are printed, and the top-level
            // fragments themselves are not named.
            for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                    System.out.println("Fragment: " + shown.getClass().getSimpleName());
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Width and height floor at 1 because a bitmap cannot be zero-sized, as when the window
        // was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, and the stream
        // closes even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        server.stop();
    }

    /**
     * Walks depth first, and a view that is not VISIBLE skips its whole subtree. Buttons print too
     * because Button extends TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
