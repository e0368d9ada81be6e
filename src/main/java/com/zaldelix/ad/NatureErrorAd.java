package com.zaldelix.ad;

/**
 * Handed to the caller instead of an error when a load gives up in pure barcode mode. It holds
 * nothing to show, so showing it reports onError.
 */
public class NatureErrorAd implements Ad {
    private final String type;

    public NatureErrorAd(String type) {
        this.type = type;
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
        return "";
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public void show(AdListener listener) {
        if (listener != null) listener.onError();
    }
}
