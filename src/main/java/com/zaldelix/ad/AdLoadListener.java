package com.zaldelix.ad;

/**
 * Hears the end of a load: the ad that filled it, or that none did.
 */
public interface AdLoadListener {
    void onSuccess(Ad ad);

    void onError();
}
