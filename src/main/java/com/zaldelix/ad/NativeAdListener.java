package com.zaldelix.ad;

import android.view.View;

/**
 * Show listener of a native ad, which also receives the ad's view.
 */
public interface NativeAdListener extends AdListener {
    void onSuccess(View adView);
}
