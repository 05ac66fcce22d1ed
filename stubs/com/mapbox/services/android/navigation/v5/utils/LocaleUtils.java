// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the device's language and units.
package com.mapbox.services.android.navigation.v5.utils;

import android.content.Context;
import java.util.Locale;

public class LocaleUtils {
    public static final String IMPERIAL = "imperial";
    public static final String METRIC = "metric";

    public Locale inferDeviceLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public String inferDeviceLanguage(Context context) {
        return inferDeviceLocale(context).getLanguage();
    }

    public String getUnitTypeForDeviceLocale(Context context) {
        String country = inferDeviceLocale(context).getCountry();
        return "US".equals(country) || "LR".equals(country) || "MM".equals(country) ? IMPERIAL : METRIC;
    }
}
