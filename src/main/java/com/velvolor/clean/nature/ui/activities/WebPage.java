/*
 * Builds its screen in code from the query of the launching intent's data URI. The screen is an
 * optional title text view above a full-size web view that loads the url parameter.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The web page route activity://&lt;package&gt;/web?url=…&amp;title=…&amp;showTitle=true: shows
 * the url in a web view, under the title when showTitle is true.
 */
public class WebPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String title = uri.getQueryParameter("title");
        setTitle(title);
        // parseBoolean is true only for "true" in any case, so a missing or other value hides the
        // title view.
        if (Boolean.parseBoolean(uri.getQueryParameter("showTitle"))) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setTextSize(18);
            // Text size 18 is in scaled pixels; the padding values are raw pixels, in the order
            // left, top, right, bottom.
            titleView.setPadding(32, 96, 32, 32);
            root.addView(titleView);
        }
        WebView webView = new WebView(this);
        root.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(uri.getQueryParameter("url"));
        setContentView(root);
    }
}
