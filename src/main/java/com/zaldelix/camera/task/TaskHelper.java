package com.zaldelix.camera.task;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import Config2.AppSettings;
import Config2.AppState;

import com.zaldelix.camera.task.api.ApiService;
import com.zaldelix.taskad.pangle.PangleCallback;
import com.zaldelix.thinkinganalytics.AnalyticsHelper;
import com.zaldelix.trackingio.TrackingManager;
import com.jalrabex.task.LoginCallback;
import com.jalrabex.task.Manager;
import com.jalrabex.task.TaskListener;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.listener.LoginListener;
import com.tortazo.login.ILogin;
import com.tortazo.model.User;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.WeiXinUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import models.ConfigRequest;
import models.ConfigResponse;
import models.StatusRequest;
import retrofit2.Response;

public class TaskHelper {

    public static final String defaultRoute = TaskUtils.resolve("");
    public static final String channelParam = TaskUtils.resolve("");
    private static Activity currentActivity;
    private static boolean reviewMode = true;
    public static boolean welfareEnabled = false;
    private static boolean isOrganic = false;

    private static boolean callbacksRegistered = false;

    private static Application application;

    private static void initOnMainThread(Context context){
        init(context);
    }

    public static Fragment getMainFragment() {
        if (isOrganic) return null;
        if (reviewMode) return null;
        if (welfareEnabled) return null;
        return Manager.getInstance().getMain();
    }

    public static Intent getMainActivityIntent() {
        if (isOrganic) return null;
        if (reviewMode) return null;
        if (welfareEnabled) return null;
        return Manager.getInstance().getMainActivity();
    }

    public static Fragment getRedPacketFragment() {
        if (isOrganic) return null;
        if (reviewMode) return null;
        if (welfareEnabled) return null;
        return Manager.getInstance().getRedPacketGroup();
    }

    public static Intent getRedPacketActivityIntent() {
        if (isOrganic) return null;
        if (reviewMode) return null;
        if (welfareEnabled) return null;
        return Manager.getInstance().getRedPacketGroupActivity();
    }

    public static Intent getWelfareActivityIntent() {
        if (isOrganic) return null;
        if (reviewMode) return null;
        if (!welfareEnabled) return null;
        return Manager.getInstance().getWelfareGroupActivity();
    }

    public static Fragment getWelfareFragment() {
        if (isOrganic) return null;
        if (reviewMode) return null;
        if (!welfareEnabled) return null;
        return Manager.getInstance().getWelfareGroup();
    }

    public static boolean isWelfareEnabled(){
        return welfareEnabled;
    }

    public static boolean isWelfareDisabled(){
        if (isOrganic) return false;
        if (reviewMode) return false;
        return !welfareEnabled;
    }

    public static boolean isReviewMode(){
        return reviewMode;
    }

    public static void runOnIo(Runnable runnable){
        Manager.getInstance().runIo(runnable);
    }
    //拉取审核配置
    public static void fetchReviewConfig() {
        try {
            String versionName = "";
            if (application != null)
                versionName = PackageUtil.versionName(application);
            ConfigRequest request = new ConfigRequest();
            //请求接口
            Response<ConfigResponse> response = ApiService.api.fetchConfig(request).execute();
            ConfigResponse resp = response.body();
            if (resp == null) return;
            if (!TextUtils.isEmpty(resp.payload)) {
                JSONObject object = new JSONObject(resp.payload);
                // 配置中以当前版本名为键
                String code = object.optString(versionName);
                reviewMode = !"1".equals(code);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
    //拉取福利配置
    public static void fetchWelfareConfig() {
        try {
            Response<String> response = ApiService.api.fetchStatus(new StatusRequest()).execute();
            String body = response.body();
            // An error response has no body and leaves the setting as it was.
            if (body == null) return;
            welfareEnabled = !"0".equals(body);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void init(Context context) {
        String channel = TrackingManager.getInstance().getChannel();
        if ("organic".equalsIgnoreCase(channel)) {
            // 自然量用户，不进行初始化
            isOrganic = true;
            return;
        }
        //保证在主线程中执行初始化
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(()->{
                initOnMainThread(context);
            });
            return;
        }
        if (callbacksRegistered) return;
        callbacksRegistered = true;
        application = (Application) context.getApplicationContext();
        //监听Activity的生命周期
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }
        });
        //跳转路由
        Manager.setRoute("");
        //埋点事件监听
        Manager.getInstance().registerStatistics((eventName, params) -> {
            trackStatisticsEvent(eventName, params);
        });
        //初始化微信
        WeiXinUtil.init(context,  "");
        Manager.getInstance().init(context, new PangleCallback() {
            @Override
            public String getAppIdOne(int saveDays) {
                if (AppSettings.getInstance().isFirstDay()) return "";
                else return "";
            }

            @Override
            public String getAppIdTwo(int saveDays) {
                return super.getAppIdTwo(saveDays);
            }

            @Override
            public String getAppIdThree(int saveDays) {
                if (AppSettings.getInstance().isFirstDay()) return "";
                else return "";
            }
        }, AppState.getLastTimestamp(), new TaskListener() {
            @Override
            public Dialog loadDialog(Activity activity) {
                return TaskListener.super.loadDialog(activity);
            }

            @Override
            public void loginIn(int type, LoginCallback callback) {
                //应用登录
                if (currentActivity == null) {
                    callback.onLoginError("");
                    return;
                }
                new ILogin.Builder().setActivity(currentActivity)
                        .setType(16)
                        .setListener(new LoginListener() {
                            @Override
                            public void onLoginFailure() {
                                callback.onLoginError("");
                            }

                            @Override
                            public void onLoginSucceed(User user) {
                                Login login = new Login();
                                login.code = user.code;
                                callback.onLoginSuccess(login);
                            }
                        }).build().login();
            }
        }, AppState.getUserToken(),AppConfig.channelCode);
    }

    private static void trackStatisticsEvent(String eventName, Map params) {
        Map<String, Object> data = new HashMap<>();
        if (!ObjectUtil.isEmpty(params)) {
            for (Object key : params.keySet()) {
                data.put((String) key, params.get(key));
            }
        }
        AnalyticsHelper.getInstance().track(eventName, data,null);
    }

}
