/*
 * Declares the ad loading contract and a builder that returns it as a dynamic proxy. Each ad type
 * has a required overload taking an explicit slot ID and a default overload that picks the ID from
 * BuildConfig and delegates to it. The builder's fields go straight into AdLoadInvocationHandler,
 * so every build call creates its own handler and loader.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;

import Config2.AppSettings;
import Config2.AppState;

public interface IAdLoad {
    default void loadSplash(AdLoadListener listener, Activity activity) {
        // With AppState disabled, the first-day flag chooses between the FIRST and regular ID;
        // with it enabled, the NATURE ID is used whatever the day. The other four defaults follow
        // the same rule.
        String id = !AppState.isEnabled() ?
                AppSettings.getInstance().isFirstDay() ?
                        BuildConfig.SPLASH_FIRST_ID : BuildConfig.SPLASH_ID : BuildConfig.SPLASH_NATURE_ID;
        loadSplash(listener, activity, id);
    }

    public void loadSplash(AdLoadListener listener, Activity activity, String id);

    default void loadBanner(AdLoadListener listener, ViewGroup container, int width, int height, long autoRefreshSecond) {
        String id = !AppState.isEnabled() ?
                AppSettings.getInstance().isFirstDay() ?
                        BuildConfig.BANNER_FIRST_ID : BuildConfig.BANNER_ID : BuildConfig.BANNER_NATURE_ID;
        loadBanner(listener, container, id, width, height, autoRefreshSecond);
    }

    public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long autoRefreshSecond);

    default void loadNative(AdLoadListener listener, Activity activity, int size, int autoRefreshSecond) {
        String id = !AppState.isEnabled() ?
                AppSettings.getInstance().isFirstDay() ?
                        BuildConfig.NATIVE_FIRST_ID : BuildConfig.NATIVE_ID : BuildConfig.NATIVE_NATURE_ID;
        loadNative(listener, activity, id, size, autoRefreshSecond);
    }

    public void loadNative(AdLoadListener listener, Activity activity, String id, int size, int autoRefreshSecond);

    default void loadInteraction(AdLoadListener listener, Activity activity) {
        String id = !AppState.isEnabled() ?
                AppSettings.getInstance().isFirstDay() ?
                        BuildConfig.INTERACTION_FIRST_ID : BuildConfig.INTERACTION_ID : BuildConfig.INTERACTION_NATURE_ID;
        loadInteraction(listener, activity, id);
    }

    public void loadInteraction(AdLoadListener listener, Activity activity, String id);

    default void loadIncentive(AdLoadListener listener, Activity activity) {
        String id = !AppState.isEnabled() ?
                AppSettings.getInstance().isFirstDay() ?
                        BuildConfig.REWARD_FIRST_ID : BuildConfig.REWARD_ID : BuildConfig.REWARD_NATURE_ID;
        loadIncentive(listener, activity, id);
    }

    public void loadIncentive(AdLoadListener listener, Activity activity, String id);

    /**
     * Recorded as ad_source in the request and fill analytics events.
     */
    String getSource();

    /**
     * Setters may be skipped; unset fields reach the handler as null.
     */
    class Builder {
        Context mContext;
        String appId, appName;

        public IAdLoad build() {
            // Each call constructs a new handler, and with it a new underlying loader instance.
            return (IAdLoad) Proxy.newProxyInstance(this.getClass().getClassLoader(),
                    new Class[]{IAdLoad.class},
                    new AdLoadInvocationHandler(this.mContext, this.appId, this.appName));
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }
    }
}
