/*
 * Wraps a loaded ad so that its ID is the slot ID used for the load, and so each show callback is
 * logged and tracked before it reaches the caller. show builds a dynamic proxy for the listener
 * interface that fits the ad kind. It hands that proxy, with this object, to a wrapper for that
 * kind. postAdShowEvent turns each callback name into analytics events.
 */
package com.zaldelix.ad;

import android.util.Log;

import com.zaldelix.thinkinganalytics.AnalyticsHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

class ProxyAd implements Ad {
    private static final String TAG = "ProxyAd";
    Ad ad;
    String id;

    ProxyAd(Ad ad, String id) {
        this.ad = ad;
        this.id = id;
    }

    @Override
    public double getEcpm() {
        return ad.getEcpm();
    }

    @Override
    public String getType() {
        return ad.getType();
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getId() {
        // Returns the slot ID given at construction, not the wrapped ad's own ID.
        return id;
    }

    @Override
    public void show(final AdListener listener) {
        Log.e(TAG, "show fun invoke");
        if (ad == null) {
            Log.e(TAG, "ad is null");
            if (listener != null) listener.onError();
            return;
        }
        // Native ads get a NativeAdListener proxy; every other ad gets an IncentiveAdListener
        // proxy.
        if (ad instanceof Native) {
            ad.show(new ProxyNativeAdListener(((AdListener) Proxy.newProxyInstance(this.getClass().getClassLoader(),
                    new Class[]{NativeAdListener.class},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            Log.e(TAG, String.format("广告平台：%s，广告类型：%s,%s fun invoke", getSource(), getType(), method.getName()));
                            postAdShowEvent(method.getName());
                            // A callback that the caller's listener lacks, or a null listener, is
                            // only tracked.
                            return method.getDeclaringClass().isInstance(listener) ? method.invoke(listener, args) : null;
                        }
                    })),
                    this));
        } else {
            ad.show(new ProxyIncentiveAdListener(((AdListener) Proxy.newProxyInstance(this.getClass().getClassLoader(),
                    new Class[]{IncentiveAdListener.class},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            postAdShowEvent(method.getName());
                            Log.e(TAG, String.format("广告平台：%s，广告类型：%s,%s fun invoke", getSource(), getType(), method.getName()));
                            // A callback that the caller's listener lacks, or a null listener, is
                            // only tracked.
                            return method.getDeclaringClass().isInstance(listener) ? method.invoke(listener, args) : null;
                        }
                    })),
                    this));
        }
    }

    private void postAdShowEvent(String method) {
        // A successful show produces two events: ad_show here, then one named onSuccess below.
        if ("onSuccess".equals(method)) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", ad.getType());
            map.put("ad_id", id);
            map.put("ad_source", ad.getSource());
            map.put("ad_ecpm", ad.getEcpm());
            AnalyticsHelper.getInstance().track("ad_show", map, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ad_name", ad.getType());
        // Unlike ad_show above, which records the slot ID, this event takes its ID from the
        // wrapped ad.
        map.put("ad_id", ad.getId());
        map.put("ad_source", ad.getSource());
        map.put("ad_ecpm", ad.getEcpm());
        // The callback's method name becomes the event name, such as onError for a failed show.
        AnalyticsHelper.getInstance().track(method, map, null);
    }
}
