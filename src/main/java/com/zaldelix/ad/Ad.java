package com.zaldelix.ad;

/**
 * A loaded ad: its type, source, id and eCPM, shown with a listener that hears its callbacks.
 */
public interface Ad {
    double getEcpm();

    String getType();

    String getSource();

    String getId();

    void show(AdListener listener);
}
