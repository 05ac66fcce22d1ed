// Stand-in for the maker's utils library (not in the tree, not served): formats an amount as currency.
package com.quatelin.utils;

import java.text.NumberFormat;
import java.util.Locale;

public final class RmCurrencyUtil {
    private RmCurrencyUtil() {
    }

    public static String format(Double amount, Locale locale) {
        return NumberFormat.getCurrencyInstance(locale).format(amount);
    }
}
