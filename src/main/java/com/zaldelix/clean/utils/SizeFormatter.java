package com.zaldelix.clean.utils;

import java.util.Locale;

public class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Splits a byte count into a number and its unit, e.g. 1536 gives {"1.5", "KB"}. Steps of
     * 1024; the number keeps at most one decimal.
     */
    public static String[] formatSize(float size) {
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        String number = String.format(Locale.US, "%.1f", size);
        if (number.endsWith(".0")) number = number.substring(0, number.length() - 2);
        return new String[]{number, UNITS[unit]};
    }
}
