/*
 * Drives the LED feature from Main through Led, where text, colours, size and speed are chosen, to
 * ShowLed, which scrolls the text in a marquee. Native graphics make drawing produce real pixels,
 * and the paused Choreographer with 16 ms frames means the marquee moves only while the main
 * looper's clock is advanced. The helpers open the colour dialog and drag on its wheel, draw a
 * view into a bitmap, start a display with a given size and speed, and find the marquee's offset
 * from its first drawn bitmap. Motion, size and speed are checked by comparing drawings and
 * offsets taken before and after a set amount of clock time.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.ui.color.ColorPickView;
import com.velvolor.clean.nature.ui.widgets.MarqueeTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedTest {

    /** Opens the wheel dialog through the given swatch, drags to (dx, dy) from the centre, confirms. */
    private static void pick(Activity led, int swatch, float dx, float dy) {
        // Precondition: the LED screen is laid out, so the swatch is clickable and the dialog that
        // opens can be measured.
        led.findViewById(swatch).performClick();
        // 50 ms of clock lets the dialog show and lay out, so the wheel's measured width is
        // non-zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPickView wheel = dialog.findViewById(R.id.color_picker_view);
        // The centre is taken as (c, c), using the width for both axes; a drag of dx = 0.8 with c
        // = 100 ends at x = 180.
        float c = wheel.getMeasuredWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the centre, a move to the target and up there, all stamped with the same time t,
        // make one drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c, c, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, c + dx * c, c + dy * c, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, c + dx * c, c + dy * c, 0));
        dialog.findViewById(R.id.confirm).performClick();
    }

    private static Bitmap draw(View view) {
        // Uses the laid-out size; a view not yet laid out has zero width, and createBitmap throws
        // for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** From the LED screen, starts the display with the given size and speed. */
    private static ShowLed show(Led led, int size, int speed) {
        ((SeekBar) led.findViewById(R.id.sk1)).setProgress(size);
        ((SeekBar) led.findViewById(R.id.sk2)).setProgress(speed);
        led.findViewById(R.id.start).performClick();
        // The intent is taken from the Led activity's own shadow, where its start was recorded.
        ShowLed show = Robolectric.buildActivity(ShowLed.class, shadowOf(led).getNextStartedActivity()).setup().get();
        // Lets the new screen lay out and run its first frames before the caller measures or draws
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return show;
    }

    /** Where the marquee draws its text: the left edge of its first copy. */
    private static float offset(MarqueeTextView marquee) {
        // A one-element array lets the anonymous canvas set the value; NaN marks that nothing has
        // been drawn yet.
        float[] left = {Float.NaN};
        marquee.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float x, float y, Paint paint) {
                // Only the first bitmap's x is kept, so later copies drawn further along do not
                // overwrite it.
                if (Float.isNaN(left[0]))
                    left[0] = x;
            }
        });
        // Stays NaN when the marquee draws no bitmap, and any comparison with NaN is false.
        return left[0];
    }

    /**
     * Runs before each test, so both tests start with the paused frame clock.
     */
    @Before
    public void setUp() {
        // Frames come every 16 ms of the main looper's clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void ledFromHomeScrollsTheTextInThePickedColours() {
        Activity main = Robolectric.buildActivity(Main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        main.findViewById(R.id.option_three).performClick();
        Led led = Robolectric.buildActivity(Led.class, shadowOf(main).getNextStartedActivity()).setup().get();

        led.findViewById(R.id.start).performClick();
        // Empty text only raises a toast; assertNull confirms that no display screen was started.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(led).getNextStartedActivity());

        ((EditText) led.findViewById(R.id.edit_text)).setText("LED 跑马灯");
        pick(led, R.id.background_color, 0.8f, 0f);   // right of the wheel: red
        pick(led, R.id.text_color, -0.8f, 0f);        // left of the wheel: cyan
        // The colours are read from the Led screen after both dialogs are confirmed.
        int background = led.backgroundColor.get(), text = led.textColor.get();
        // A gap of 100 out of 255 between channels accepts any strong red without pinning the
        // exact hue.
        assertTrue(Color.red(background) > Color.blue(background) + 100);
        assertTrue(Color.blue(text) > Color.red(text) + 100);

        // Size 80 and speed 70 reach ShowLed unchanged as its textSize and speed fields.
        ShowLed show = show(led, 80, 70);
        MarqueeTextView marquee = show.findViewById(R.id.mtv);
        assertEquals("LED 跑马灯", marquee.getText().toString());
        assertEquals(text, marquee.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) show.getRoot().getBackground()).getColor());
        assertEquals(80, show.textSize);
        assertEquals(70, show.speed);
        Bitmap before = draw(marquee);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // 200 ms of clock is about 12 frames at 16 ms, enough for the drawn pixels to differ.
        assertTrue(!before.sameAs(draw(marquee)));   // the marquee has moved

        View fab = show.findViewById(R.id.fab);
        assertEquals(View.GONE, fab.getVisibility());
        long t = SystemClock.uptimeMillis();
        // A touch anywhere on the screen shows the button that is hidden at first.
        show.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, fab.getVisibility());
        // 3100 ms is 3 s plus a margin, after which the button is hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(View.GONE, fab.getVisibility());

        // The size is a percent of the size fitted to the screen; the speed grows with its percent.
        float fitted = ((MarqueeTextView) show(led, 100, 70).findViewById(R.id.mtv)).getTextSize();
        // The screen at size 80 was drawn with 0.8 of the text size at 100, within 0.02.
        assertEquals(0.8f, marquee.getTextSize() / fitted, 0.02f);
        assertEquals(0.35f, ((MarqueeTextView) show(led, 35, 70).findViewById(R.id.mtv)).getTextSize() / fitted, 0.02f);
        // Each speed gets a fresh ShowLed at size 80, and the distance moved in 160 ms, 10 frames,
        // must grow strictly; starting last at 0 also requires the first speed to move.
        float last = 0;
        for (int speed : new int[] {40, 50, 60}) {
            MarqueeTextView moving = show(led, 80, speed).findViewById(R.id.mtv);
            float start = offset(moving);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
            float moved = start - offset(moving);
            assertTrue(moved > last);
            last = moved;
        }
    }

    @Test
    public void marqueeRedrawsANewColourAndTakesEmptyText() {
        // Built directly, not from Main, since this test needs only the LED screen.
        Led led = Robolectric.buildActivity(Led.class).setup().get();
        ((EditText) led.findViewById(R.id.edit_text)).setText("LED");
        MarqueeTextView marquee = show(led, 100, 50).findViewById(R.id.mtv);
        // A new colour shows with no layout between.
        marquee.setTextColor(Color.GREEN);
        Bitmap drawn = draw(marquee);
        boolean green = false;
        // Looks for a pixel exactly equal to green, so only fully covered text pixels count, not
        // blended edges.
        for (int x = 0; x < drawn.getWidth() && !green; x++)
            for (int y = 0; y < drawn.getHeight() && !green; y++)
                green = drawn.getPixel(x, y) == Color.GREEN;
        assertTrue(green);

        // Empty text lays out and draws nothing.
        marquee.setText("");
        // Lets the layout that setText triggers run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A new ARGB_8888 bitmap is fully transparent, so sameAs means the marquee drew nothing at
        // all.
        assertTrue(draw(marquee).sameAs(Bitmap.createBitmap(marquee.getWidth(), marquee.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
