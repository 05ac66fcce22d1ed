// Stand-in for the maker's utils library (not in the tree, not served).
package com.quatelin.utils;

import android.content.res.Resources;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
