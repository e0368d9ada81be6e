package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion on the display metrics of a context.
 */
public class DensityUtils {

    public static class Units {

        public static float dpToPx(float dp, Context context) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
