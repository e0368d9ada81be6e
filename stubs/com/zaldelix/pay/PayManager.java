package com.zaldelix.pay;

import android.app.Activity;

/**
 * Stand-in for the billing SDK: takes the server's pay info and answers every payment unpaid.
 * Only a test's own call to answerPaid(true) makes it answer paid.
 */
public class PayManager {
    private static volatile boolean paid;

    public static void answerPaid(boolean value) {
        paid = value;
    }

    public void pay(Activity activity, String payInfo, PayListener listener) {
        if (paid) {
            listener.onSuccess(payInfo);
        } else {
            listener.onFail("unpaid");
        }
    }

    public static class Builder {
        public PayManager build() {
            return new PayManager();
        }
    }
}
