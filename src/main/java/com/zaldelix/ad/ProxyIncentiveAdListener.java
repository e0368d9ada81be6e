package com.zaldelix.ad;

import android.os.SystemClock;

import com.zaldelix.thinkinganalytics.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

class ProxyIncentiveAdListener implements IncentiveAdListener {

    Ad ad;
    AdListener adListener;
    long showTime;
    ProxyIncentiveAdListener(AdListener adListener,Ad ad) {
        this.ad = ad;
        this.adListener = adListener;
    }

    @Override
    public void onClick() {
        if (adListener != null)
            adListener.onClick();
        Map<String, Object> params = new HashMap<>();
        params.put("ad_type", ad.getType());
        params.put("ad_id_third", ad.getId());
        params.put("ad_source", ad.getSource());
        AnalyticsHelper.getInstance().track("ad_click", params,null);
    }

    @Override
    public void onClose() {
        if (adListener != null)
            adListener.onClose();
        Map<String, Object> params = new HashMap<>();
        params.put("ad_type", ad.getType());
        params.put("ad_id_third", ad.getId());
        params.put("ad_source", ad.getSource());
        params.put("ad_ecpm", ad.getEcpm());
        params.put("watch_time", (SystemClock.uptimeMillis() - showTime) / 1000);
        AnalyticsHelper.getInstance().track("ad_show", params,null);
    }

    @Override
    public void onError() {
        if (adListener != null)
            adListener.onError();
        Map<String, Object> params = new HashMap<>();
        params.put("ad_type", ad.getType());
        params.put("ad_id_third", ad.getId());
        params.put("ad_source", ad.getSource());
        params.put("fail_step", "展示失败");
        params.put("fail_reason", "加载广告素材失败");
        AnalyticsHelper.getInstance().track("ad_fail", params,null);
    }

    @Override
    public void onIncentive() {
        if (adListener != null && adListener instanceof IncentiveAdListener) {
            ((IncentiveAdListener)adListener).onIncentive();
        }
    }

    @Override
    public void onSkipped() {
        if (adListener != null && adListener instanceof IncentiveAdListener) {
            ((IncentiveAdListener)adListener).onSkipped();
        }
    }

    @Override
    public void onSuccess() {
        showTime = SystemClock.uptimeMillis();
        if (adListener != null)
            adListener.onSuccess();
    }
}
