package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.ad.Native;

/**
 * Stand-in for the GroMore ad service's loader (outside code). A request that names a slot id is
 * filled with an ad of that id; one without an id gets no fill. Answers come on the main thread,
 * as the service's do. Showing an ad reports it shown, rewarded (incentive ads) and closed.
 */
public class AdLoad implements IAdLoad {
    private static final String SOURCE = "gromore";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdLoad(Context context, String appId, String appName) {
    }

    private void answer(AdLoadListener listener, String type, String id) {
        handler.post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(id)) listener.onError();
            else listener.onSuccess("native".equals(type) ? new NativeAd(type, id) : new FilledAd(type, id));
        });
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity activity, String id) {
        answer(listener, "splash", id);
    }

    @Override
    public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long autoRefreshSecond) {
        answer(listener, "banner", id);
    }

    @Override
    public void loadNative(AdLoadListener listener, Activity activity, String id, int size, int autoRefreshSecond) {
        answer(listener, "native", id);
    }

    @Override
    public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
        answer(listener, "interaction", id);
    }

    @Override
    public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
        answer(listener, "incentive", id);
    }

    @Override
    public String getSource() {
        return SOURCE;
    }

    private static class FilledAd implements Ad {
        private final String type;
        private final String id;

        FilledAd(String type, String id) {
            this.type = type;
            this.id = id;
        }

        @Override
        public double getEcpm() {
            return 0;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getSource() {
            return SOURCE;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void show(AdListener listener) {
            listener.onSuccess();
            if ("incentive".equals(type) && listener instanceof IncentiveAdListener) ((IncentiveAdListener) listener).onIncentive();
            listener.onClose();
        }
    }

    private static class NativeAd extends FilledAd implements Native {
        NativeAd(String type, String id) {
            super(type, id);
        }
    }
}
