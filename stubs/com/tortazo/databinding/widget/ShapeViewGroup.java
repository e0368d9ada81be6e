package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the maker's shaped container view (outside code): a frame holding its children. */
public class ShapeViewGroup extends FrameLayout {
    public ShapeViewGroup(Context context) {
        super(context);
    }

    public ShapeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
