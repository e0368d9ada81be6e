/*
 * Animates a floating action button with the float-in animation each time it is set VISIBLE and
 * the float-out animation when it is set INVISIBLE. GONE changes visibility without an animation.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suixiang.gongju.R;

public class MineFloatingButton extends FloatingActionButton {

    public MineFloatingButton(@NonNull Context context) {
        super(context);
    }

    public MineFloatingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineFloatingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is applied before the animation starts, and the animation resource is loaded
        // again on every call.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_in));
        } else if (visibility == View.INVISIBLE) {
            this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_out));
        }
    }
}
