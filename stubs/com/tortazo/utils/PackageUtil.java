package com.tortazo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the maker's package utility (outside code): the installed version name. */
public class PackageUtil {
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
