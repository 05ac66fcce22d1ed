// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): formats a distance in metres in the given units,
// rounded to the given increment of metres or feet.
package com.mapbox.services.android.navigation.v5.utils;

import android.content.Context;
import android.text.SpannableString;
import java.util.Locale;

public class DistanceFormatter {
    private final String unitType;
    private final int roundingIncrement;
    private final Locale locale;

    public DistanceFormatter(Context context, String language, String unitType, int roundingIncrement) {
        this.unitType = unitType;
        this.roundingIncrement = Math.max(1, roundingIncrement);
        this.locale = language == null ? Locale.getDefault() : new Locale(language);
    }

    public SpannableString formatDistance(double distance) {
        boolean imperial = LocaleUtils.IMPERIAL.equals(unitType);
        double small = imperial ? distance * 3.28084 : distance;
        double large = imperial ? distance / 1609.344 : distance / 1000;
        String text;
        if (large >= (imperial ? 0.1 : 0.4)) {
            text = String.format(locale, large < 10 ? "%.1f %s" : "%.0f %s", large, imperial ? "mi" : "km");
        } else {
            long rounded = Math.round(small / roundingIncrement) * roundingIncrement;
            text = String.format(locale, "%d %s", rounded, imperial ? "ft" : "m");
        }
        return new SpannableString(text);
    }
}
