package com.jalrabex.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zaldelix.taskad.pangle.PangleCallback;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the task SDK's entry point (outside code): runs work on an IO thread or the main
 * thread, keeps what {@link #init} is given (device id, app code) and hands out its screens as
 * plain fragments and intents that name the screen. It sends no statistics of its own.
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
    private Context context;
    private String deviceId;
    private String appCode;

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
    }

    public void init(Context context, PangleCallback callback, long lastTimestamp, TaskListener listener,
                     String deviceId, String appCode) {
        this.context = context.getApplicationContext();
        this.deviceId = deviceId;
        this.appCode = appCode;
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
