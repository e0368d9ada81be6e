package com.zaldelix.ad;

/**
 * Marks a native ad, whose show listener is a {@link NativeAdListener}.
 */
public interface Native extends Ad {
}
