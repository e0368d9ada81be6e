package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EatActivityTest {

    /** The food the wheel draws in its middle row. */
    private static String middle(WheelView wheel) {
        List<String> rows = new ArrayList<>();
        wheel.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                rows.add(text);
            }
        });
        return rows.get(rows.size() / 2);
    }

    @Test
    public void foodButtonSpinsTheWheelOnceAtATimeAndCloseLeaves() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.option_four).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        EatActivity eat = Robolectric.buildActivity(EatActivity.class, intent).setup().get();
        WheelView wheel = eat.findViewById(R.id.wheel);
        View start = eat.findViewById(R.id.eat_start);

        // Frames run only as the clock advances, so the spin can be seen halfway.
        ShadowChoreographer.setPaused(true);
        start.performClick();
        List<String> foods = Arrays.asList(eat.foodNames);
        Set<Integer> shown = new HashSet<>();
        for (int ms = 0; ms < 1000; ms += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown.add(foods.indexOf(middle(wheel)));
        }
        // A tap during the spin only toasts; the spin still ends 3 s after the first tap.
        start.performClick();
        assertEquals("请等待自动停止", ShadowToast.getTextOfLatestToast());
        for (int ms = 0; ms < 2100; ms += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown.add(foods.indexOf(middle(wheel)));
        }
        String stopped = middle(wheel);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The spin passes beyond the first ten foods and stops on its end value modulo the foods.
        assertTrue(shown.stream().anyMatch(index -> index >= 10));
        assertEquals(stopped, middle(wheel));
        Field random = EatActivity.class.getDeclaredField("randomValue");
        random.setAccessible(true);
        assertEquals(foods.get((random.getInt(eat) + 50) % foods.size()), stopped);

        // The spin is over, so the next tap spins again instead of toasting.
        start.performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        eat.findViewById(R.id.eat_close).performClick();
        assertTrue(eat.isFinishing());
    }
}
