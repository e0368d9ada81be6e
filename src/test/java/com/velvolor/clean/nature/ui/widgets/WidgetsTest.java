/*
 * Checks two custom widgets in a Robolectric activity: an auto-sizing text view, built both from
 * an attribute set and from code alone, and a floating layout that animates on visibility changes.
 * The frame is measured and laid out by hand so each text view gets its final height before its
 * paint is probed from both sides of the chosen size.
 */
package com.velvolor.clean.nature.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics: the legacy one measures every font as 0 high, so the fit would never end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    @Test
    public void autoSizeTextFitsHeightAndFloatingLayoutAnimates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        AutoSizeTextView text = new AutoSizeTextView(activity, Robolectric.buildAttributeSet().build());
        // Starts at 8 px, far below a 120 px line, so passing needs the view to grow the size.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
        text.setText("LED");
        FloatingRelativeLayout floating = new FloatingRelativeLayout(activity, Robolectric.buildAttributeSet().build());
        // Made in code, with no attributes, it fits too.
        AutoSizeTextView plain = new AutoSizeTextView(activity);
        plain.setText("LED");
        // The plain view gets a 60 px slot and the attributed one 120 px, so each is checked
        // against its own height.
        frame.addView(plain, new FrameLayout.LayoutParams(300, 60));
        frame.addView(text, new FrameLayout.LayoutParams(300, 120));
        frame.addView(floating);
        activity.setContentView(frame);
        // Exact specs fix the frame at 300 by 120 px whatever the screen is, and layout then gives
        // the children their sizes from the params above.
        frame.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 300, 120);

        // Centred, at the smallest size whose line reaches the 120 px height.
        assertEquals(Gravity.CENTER, text.getGravity());
        // A copy keeps the probe from changing the view's paint: the line height reaches 120 at
        // the chosen size and not one pixel below it, so the size is the smallest that fits.
        Paint paint = new Paint(text.getPaint());
        assertTrue(paint.descent() - paint.ascent() >= 120);
        paint.setTextSize(text.getTextSize() - 1);
        assertTrue(paint.descent() - paint.ascent() < 120);
        paint = new Paint(plain.getPaint());
        assertTrue(paint.descent() - paint.ascent() >= 60);

        // Clearing the animation shown for GONE proves that INVISIBLE starts none, while VISIBLE
        // starts one again.
        floating.setVisibility(View.GONE);
        assertNotNull(floating.getAnimation());
        floating.clearAnimation();
        floating.setVisibility(View.INVISIBLE);
        assertNull(floating.getAnimation());
        floating.setVisibility(View.VISIBLE);
        assertNotNull(floating.getAnimation());
    }
}
