// Stand-in for the maker's utils library (not in the tree, not served): a toast shown for a number of seconds.
package com.quatelin.utils.views;

import android.app.Activity;
import android.widget.Toast;

public final class RmToastUtil {
    private RmToastUtil() {
    }

    /** A toast with the message; over 3 seconds it stays long. Call show() on it. */
    public static Toast getCustomToast(Activity activity, String message, int seconds) {
        return Toast.makeText(activity, message, seconds > 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
