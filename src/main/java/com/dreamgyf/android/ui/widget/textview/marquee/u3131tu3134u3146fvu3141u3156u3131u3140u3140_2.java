package com.dreamgyf.android.ui.widget.textview.marquee;

/**
 * The marquee's attribute array, as MarqueeTextView names it: the MarqueeTextView entry of
 * res/values/attrs.xml (index 0 the gap, index 1 the speed).
 */
public final class u3131tu3134u3146fvu3141u3156u3131u3140u3140_2 {

    public static final class u314b_2 {

        public static final int[] vㅅm = com.suixiang.gongju.R.styleable.MarqueeTextView;
    }
}
