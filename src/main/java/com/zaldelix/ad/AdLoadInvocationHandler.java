/*
 * Picks an ad network loader at run time and routes every IAdLoad call through a wrapper that adds
 * retry and analytics. The constructor chooses the loader by reflection, and invoke hands each
 * proxied call to AdLoadProxy. For retried types, one RetryAdLoadListener instance carries a
 * request's start time, next allowed retry time and retry count across all its tries. It reloads
 * on error at spaced intervals until a timeout, the retry limit or a finishing activity ends it.
 * The static isIncentive flag is shared by every handler.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zaldelix.ad.gromore.AdLoad;
import com.zaldelix.thinkinganalytics.AnalyticsHelper;
import com.tortazo.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Backs the IAdLoad dynamic proxy. Every call, default methods included, is forwarded to an
 * AdLoadProxy, which wraps the listener of splash, native, interaction and incentive loads with
 * retry and analytics; banner loads pass straight through.
 */
public class AdLoadInvocationHandler implements InvocationHandler {
    /**
     * Minimum gap in milliseconds between the start of a request and the first retry, and between
     * one retry and the next.
     */
    private static final int NEXT_TIME = 2000;
    /**
     * The count is checked before it is incremented, so retrying goes on until the count passes
     * 15, reaching 16.
     */
    private static final int MAX_RETRY_TIMES = 15;
    /**
     * Set true after an incentive load succeeds and false after an interaction load succeeds;
     * other load types leave it unchanged.
     */
    public static boolean isIncentive;
    IAdLoad adLoad;
    Class loaderClass;

    public AdLoadInvocationHandler(Context context, String appId, String appName) {
        try {
            // The class named here is looked up first; if it is not present, the gromore AdLoad is
            // used instead.
            loaderClass = Class.forName("com.zaldelix.ad.pangle.AdLoad");
        } catch (ClassNotFoundException e) {
            loaderClass = AdLoad.class;
        }

        Logger.e("Logger", "{0}", loaderClass);
        if (loaderClass != null) {
            try {
                // The chosen class needs a public (Context, String, String) constructor. Any
                // failure, including one thrown inside that constructor, leaves a wrapper around
                // null, whose loads only report onError and whose getSource returns an empty
                // string.
                adLoad = new AdLoadProxy(((IAdLoad) loaderClass.getConstructor(Context.class, String.class, String.class).newInstance(context, appId, appName)));

            } catch (Exception e) {
                e.printStackTrace();
                adLoad = new AdLoadProxy(null);
            }
        } else {
            adLoad = new AdLoadProxy(null);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Default methods such as the ID-less loadSplash also run on AdLoadProxy; their bodies
        // call the ID overloads, which land in AdLoadProxy's overrides and so still get the retry
        // wrapper. Exceptions thrown by the target arrive wrapped in InvocationTargetException.
        return method.invoke(adLoad, args);
    }

    private static class AdLoadProxy implements IAdLoad {
        IAdLoad adLoad;

        public AdLoadProxy(IAdLoad adLoad) {
            this.adLoad = adLoad;
        }

        @Override
        public void loadSplash(AdLoadListener listener, Activity activity, String id) {
            // The new listener holds the real loader, not this wrapper, so each retry calls the
            // loader directly and reuses the same listener.
            if (adLoad != null)
                adLoad.loadSplash(new AdLoadSplashListenerProxy(listener, adLoad, activity, id), activity, id);
            else if (listener != null) listener.onError();
        }

        @Override
        public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long autoRefreshSecond) {
            // The listener passes through unchanged, so banner loads get no retry and no
            // ad_request, ad_fill or ad_success events from this class.
            if (adLoad != null)
                adLoad.loadBanner(listener, container, id, width, height, autoRefreshSecond);
            else if (listener != null) listener.onError();
        }

        @Override
        public void loadNative(AdLoadListener listener, Activity activity, String id, int size, int autoRefreshSecond) {
            if (adLoad != null)
                adLoad.loadNative(new AdLoadNativeListenerProxy(listener, adLoad, activity, id, size, autoRefreshSecond), activity, id, size, autoRefreshSecond);
            else if (listener != null) listener.onError();
        }

        @Override
        public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null)
                adLoad.loadInteraction(new AdLoadInteractionListenerProxy(listener, adLoad, activity, id), activity, id);
            else if (listener != null) listener.onError();
        }

        @Override
        public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null)
                adLoad.loadIncentive(new AdLoadIncentiveListenerProxy(listener, adLoad, activity, id), activity, id);
            else if (listener != null) listener.onError();
        }

        @Override
        public String getSource() {
            if (adLoad != null) return adLoad.getSource();
            return "";
        }
    }

    private static class AdLoadSplashListenerProxy extends RetryAdLoadListener {
        private AdLoadSplashListenerProxy(AdLoadListener adLoadListener, IAdLoad load, Activity activity, String id) {
            super(adLoadListener, load, activity, id, "splash");
        }

        @Override
        public void retry() {
            super.retry();
            load.loadSplash(this, activity, id);
        }
    }

    private static class AdLoadIncentiveListenerProxy extends RetryAdLoadListener {
        private AdLoadIncentiveListenerProxy(AdLoadListener adLoadListener, IAdLoad load, Activity activity, String id) {
            super(adLoadListener, load, activity, id, "incentive");
        }

        @Override
        public void onSuccess(Ad ad) {
            isIncentive = true;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            load.loadIncentive(this, activity, id);
        }

    }

    private static class AdLoadInteractionListenerProxy extends RetryAdLoadListener {
        private AdLoadInteractionListenerProxy(AdLoadListener adLoadListener, IAdLoad load, Activity activity, String id) {
            super(adLoadListener, load, activity, id, "interaction");
        }

        @Override
        public void onSuccess(Ad ad) {
            isIncentive = false;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            load.loadInteraction(this, activity, id);
        }

    }

    private static class AdLoadNativeListenerProxy extends RetryAdLoadListener {
        int size;
        int autoRefreshSecond;

        private AdLoadNativeListenerProxy(AdLoadListener adLoadListener, IAdLoad load, Activity activity, String id, int size, int autoRefreshSecond) {
            super(adLoadListener, load, activity, id, "native");
            this.size = size;
            this.autoRefreshSecond = autoRefreshSecond;
        }

        @Override
        public void onSuccess(Ad ad) {
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            // Each retry repeats the size and auto-refresh values kept from the first call.
            load.loadNative(this, activity, id, size, autoRefreshSecond);
        }

    }

    /**
     * Subclasses override retry to reissue their own load type with this same instance, so
     * startTime, nextTime and retryTimes carry over between tries.
     */
    private static class RetryAdLoadListener implements AdLoadListener {
        IAdLoad load;
        AdLoadListener listener;
        Activity activity;
        String id;
        private String type;
        private long startTime;
        private long nextTime;
        /**
         * Delayed retries are posted to the main looper, so they run on the UI thread whatever
         * thread reported the error.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private int retryTimes = 0;

        private RetryAdLoadListener(AdLoadListener adLoadListener, IAdLoad load, Activity activity, String id, String type) {
            this.listener = adLoadListener;
            this.load = load;
            this.activity = activity;
            this.id = id;
            // nextTime starts 2000 ms after creation, so an error in the first two seconds waits
            // for that mark before the first retry.
            startTime = System.currentTimeMillis();
            nextTime = startTime + NEXT_TIME;
            this.type = type;
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", type);
            map.put("ad_id", id);
            map.put("ad_source", load.getSource());
            map.put("ad_ecpm", "");
            // One ad_request event per original load call, since retries reuse this listener.
            AnalyticsHelper.getInstance().track("ad_request", map, null);
        }

        @Override
        public void onError() {
            // All three must hold: elapsed time within the AppState timeout, the activity not
            // finishing, and retryTimes at most 15. Failing any one gives the load up.
            if (System.currentTimeMillis() - startTime <= Config2.AppState.getTimeoutMillis() && !activity.isFinishing() && retryTimes <= MAX_RETRY_TIMES) {
                // Example: an error 500 ms after start, with nextTime at 2000 ms, posts the retry
                // 1500 ms later. An error at 2500 ms retries at once and moves nextTime to 4500
                // ms.
                if (System.currentTimeMillis() > nextTime) {
                    nextTime = System.currentTimeMillis() + NEXT_TIME;
                    retryTimes++;
                    retry();
                } else {
                    handler.postDelayed(() -> {
                        nextTime = System.currentTimeMillis() + NEXT_TIME;
                        retryTimes++;
                        retry();
                    }, nextTime - System.currentTimeMillis());
                }
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_name", type);
                map.put("ad_id", id);
                map.put("ad_source", load.getSource());
                map.put("ad_ecpm", 0);
                // Elapsed time is truncated to whole seconds: 4500 ms is recorded as 4.
                map.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000);
                map.put("fill_retry_times", retryTimes);
                AnalyticsHelper.getInstance().track("ad_fill", map, null);
                // In pure barcode mode with a live activity, the caller gets a success carrying a
                // NatureErrorAd of this type instead of an error. A null listener hears nothing.
                if (listener != null)
                    if (!activity.isFinishing() && Config2.AppState.isPureBarcodeMode())
                        listener.onSuccess(new NatureErrorAd(type));
                    else
                        listener.onError();
            }
        }

        /**
         * Empty in the base; subclasses call super and then start their own load.
         */
        public void retry() {

        }

        @Override
        public void onSuccess(Ad ad) {
            // The wrapped ad reports this load's slot ID from getId and tracks its show callbacks.
            // The ad_success event is recorded only after the caller's onSuccess returns.
            if (listener != null) listener.onSuccess(new ProxyAd(ad, id));
            Map<String, Object> map = new HashMap<>();
            map.put("ad_type", ad.getType());
            map.put("ad_id", id);
            map.put("ad_source", ad.getSource());
            map.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000);
            AnalyticsHelper.getInstance().track("ad_success", map, null);
        }
    }
}
