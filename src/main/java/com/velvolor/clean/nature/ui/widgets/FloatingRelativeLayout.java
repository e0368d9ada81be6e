/*
 * Plays a float-in animation each time the layout is set VISIBLE and a float-out animation when it
 * is set GONE; INVISIBLE changes visibility with no animation.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suixiang.gongju.R;

public class FloatingRelativeLayout extends RelativeLayout {

    public FloatingRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public FloatingRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        // The visibility is applied before the animation starts, and the animation resource is
        // loaded again on every call.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_in));
        } else if(visibility == View.GONE ){
            this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_out));
        }
    }
}
