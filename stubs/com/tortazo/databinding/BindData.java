package com.tortazo.databinding;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Stand-in for the maker's data-binding helpers (outside code): the static binding adapters the
 * binding classes call, and the click listener that receives a click key.
 */
public class BindData {

    public interface OnClickListener {
        void onClick(int key);
    }

    /** A click on the view calls listener.onClick(key); a null listener leaves it without one. */
    public static void bindClick(View view, OnClickListener listener, int key) {
        view.setOnClickListener(listener == null ? null : v -> listener.onClick(key));
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** A drawable or colour resource id sets that resource, any other value is a colour. */
    public static void setBackground(View view, int value) {
        try {
            view.getResources().getResourceTypeName(value);
            view.setBackgroundResource(value);
        } catch (Resources.NotFoundException e) {
            view.setBackgroundColor(value);
        }
    }

    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = margin;
        view.setLayoutParams(lp);
    }
}
