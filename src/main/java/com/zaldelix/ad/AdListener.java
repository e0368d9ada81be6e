package com.zaldelix.ad;

/**
 * Hears what happens while an ad is shown.
 */
public interface AdListener {
    void onSuccess();

    void onClick();

    void onClose();

    void onError();
}
