package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

/**
 * Stand-in for the Tencent X5 (TBS) SDK's WebView, which no registry serves: Android's own web
 * view under the X5 name.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Callers fade the background drawable after setting the colour, so the colour sets one. */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        setBackground(new ColorDrawable(color));
    }
}
