package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

/**
 * Stand-in for the Tencent X5 SDK's VideoWebView: Android's web view with JavaScript on. The page's
 * script reaches the JsListener through the "android" object: android.jsLoad(action, params).
 */
public class VideoWebView extends WebView {
    public static final String BRIDGE = "android";

    public interface JsListener {
        void jsLoad(String action, String... params);
    }

    public static class DefWebViewClient extends WebViewClient {
    }

    /** The object the page's script calls; it passes each call on to the listener. */
    public static class Bridge {
        private final JsListener listener;

        Bridge(JsListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void jsLoad(String action) {
            listener.jsLoad(action);
        }

        @JavascriptInterface
        public void jsLoad(String action, String params) {
            listener.jsLoad(action, params);
        }
    }

    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setUrl(String url) {
        if (url != null) {
            loadUrl(url);
        }
    }

    public void setJsListener(JsListener listener) {
        removeJavascriptInterface(BRIDGE);
        if (listener != null) {
            addJavascriptInterface(new Bridge(listener), BRIDGE);
        }
    }
}
