// Stand-in for Crashlytics (not served by any registry): a Fabric kit that logs the exceptions it is given.
package com.crashlytics.android;

import android.util.Log;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        // Only logs to logcat; Crashlytics itself records a non-fatal report.
        Log.e(TAG, "Logged exception", throwable);
    }
}
