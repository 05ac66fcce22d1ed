/*
 * Wraps DeviceInfoUtil's network operator, network country and SIM operator lookups so that every
 * unknown answer comes back as the single value NA.
 */
package com.quatelin.logger.utils;

import android.content.Context;
import com.quatelin.driveby.utils.DeviceInfoUtil;

/**
 * Network facts of the device, from DeviceInfoUtil; "NA" where one is not known.
 */
public final class Device {
    private static final String NOT_AVAILABLE = "NA";

    private Device() {
    }

    public static String getNetworkOperator(Context context) {
        return orNa(context, DeviceInfoUtil.INSTANCE.getNetworkOperator(context));
    }

    public static String getNetworkCountryCodeIso(Context context) {
        return orNa(context, DeviceInfoUtil.INSTANCE.getNetworkCountryCodeIso(context));
    }

    public static String getSimOperator(Context context) {
        return orNa(context, DeviceInfoUtil.INSTANCE.getSimOperator(context));
    }

    private static String orNa(Context context, String value) {
        // The app's own not-applicable text is read from resources on each call and compared
        // exactly, so a lookup returning it also becomes NA.
        String notApplicable = context.getString(com.quatelin.driveby.R.string.header_device_info_not_applicable);
        // Null and empty also become NA, while any other string, blanks included, passes through.
        return value == null || value.isEmpty() || value.equals(notApplicable) ? NOT_AVAILABLE : value;
    }
}
