package com.zaldelix.pay;

/** Stand-in for the billing SDK's payment callback (see PayManager). */
public interface PayListener {
    void onFail(String s);

    void onSuccess(String s);

    void onComplete(String s);
}
