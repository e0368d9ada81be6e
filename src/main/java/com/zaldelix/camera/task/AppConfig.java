/*
 * Compile-time constants of the build, among them serverUrl, the base URL of ApiService.api. Being
 * static final primitives and strings, they are inlined into every class that reads them.
 */
package com.zaldelix.camera.task;

public final class AppConfig {

    public static final boolean isDebug = false;
    public static final String serverUrl = "https://server.example/";
    public static final String buildType = "release";
    public static final String weixinAppId = "YOUR_WECHAT_APP_ID";
    public static final String PACKAGE_NAME = "com.zaldelix.camera.task";
    public static final String channelCode = "068";
    public static final String adAppIdOne = "YOUR_AD_SLOT_ID_1";
    public static final String adAppIdTwo = "YOUR_AD_SLOT_ID_2";

    public static final String adAppIdThree = "YOUR_AD_SLOT_ID_3";

    public static final String adAppIdFour = "YOUR_AD_SLOT_ID_4";
}
