package com.jalrabex.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.zaldelix.taskad.pangle.PangleCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the task SDK's entry point (outside code): runs work on an IO thread or the main
 * thread, keeps what {@link #init} is given, reports its start to the statistics listener and hands
 * out its screens as plain fragments and intents that name the screen.
 */
public class Manager {

    /** Receives the SDK's statistics events. */
    public interface StatisticsListener {
        void onEvent(String eventName, Map<String, Object> params);
    }

    private static final Manager INSTANCE = new Manager();
    private static String route = "";

    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String uuid = UUID.randomUUID().toString();
    private StatisticsListener statistics;
    private Context context;
    private TaskListener listener;
    private String deviceId;
    private String appCode;
    private String token;

    public static Manager getInstance() {
        return INSTANCE;
    }

    public static void setRoute(String route) {
        Manager.route = route;
    }

    public void runIo(Runnable runnable) {
        io.execute(runnable);
    }

    public void runMain(Runnable runnable) {
        main.post(runnable);
    }

    public void registerStatistics(StatisticsListener listener) {
        statistics = listener;
    }

    public void init(Context context, PangleCallback callback, long lastTimestamp, TaskListener listener,
                     String token, String appCode) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.token = token;
        this.appCode = appCode;
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int saveDays = lastTimestamp <= 0 ? 0 : (int) ((System.currentTimeMillis() - lastTimestamp) / 86_400_000L);
        Map<String, Object> params = new HashMap<>();
        params.put("app_code", appCode);
        params.put("ad_app_id", callback.getAppIdOne(saveDays));
        if (statistics != null) statistics.onEvent("task_sdk_init", params);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getUuid() {
        return uuid;
    }

    public Fragment getMain() {
        return screen("main");
    }

    public Intent getMainActivity() {
        return screenIntent("main");
    }

    public Fragment getRedPacketGroup() {
        return screen("red_packet");
    }

    public Intent getRedPacketGroupActivity() {
        return screenIntent("red_packet");
    }

    public Fragment getWelfareGroup() {
        return screen("welfare");
    }

    public Intent getWelfareGroupActivity() {
        return screenIntent("welfare");
    }

    private Fragment screen(String name) {
        Fragment fragment = new Fragment();
        Bundle args = new Bundle();
        args.putString("screen", name);
        fragment.setArguments(args);
        return fragment;
    }

    private Intent screenIntent(String name) {
        Intent intent = new Intent().putExtra("screen", name).putExtra("route", route);
        return context == null ? intent : intent.setPackage(context.getPackageName());
    }
}
