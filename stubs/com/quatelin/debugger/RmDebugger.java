// Stand-in for the maker's debugger library (not in the tree, not served): writes to logcat.
package com.quatelin.debugger;

import android.util.Log;

public final class RmDebugger {
    private static final String TAG = "RmDebugger";

    private RmDebugger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
