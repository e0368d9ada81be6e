package com.zaldelix.ad;

/**
 * Show listener of an incentive (rewarded) ad, which also hears the reward and the skip.
 */
public interface IncentiveAdListener extends AdListener {
    void onIncentive();

    void onSkipped();
}
