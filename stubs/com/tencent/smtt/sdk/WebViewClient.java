package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 SDK's WebViewClient: an Android web view client that hands Android's
 * callbacks on to the X5-typed ones callers override.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }

    /** False lets the web view load the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished((WebView) view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view, url);
    }
}
