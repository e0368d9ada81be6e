package com.tortazo.utils;

import android.content.Context;

/** Stand-in for the maker's WeChat SDK wrapper (a sign-in service, outside code): keeps the app id it is given. */
public class WeiXinUtil {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
