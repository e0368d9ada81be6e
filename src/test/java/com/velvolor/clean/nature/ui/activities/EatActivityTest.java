package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EatActivityTest {

    @Test
    public void foodButtonSpinsTheWheelOnceAtATimeAndCloseLeaves() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.option_four).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        EatActivity eat = Robolectric.buildActivity(EatActivity.class, intent).setup().get();
        WheelView wheel = eat.findViewById(R.id.wheel);
        View start = eat.findViewById(R.id.eat_start);

        // Frames run only as the clock advances, so the spin can be seen halfway.
        ShadowChoreographer.setPaused(true);
        start.performClick();
        Set<Integer> shown = new HashSet<>();
        for (int ms = 0; ms < 1000; ms += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown.add(wheel.getCurrentItem());
        }
        // A tap during the spin only toasts; the spin still ends 3 s after the first tap.
        start.performClick();
        assertEquals("请等待自动停止", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        int stopped = wheel.getCurrentItem();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(shown.size() > 1);
        assertEquals(stopped, wheel.getCurrentItem());
        assertTrue(stopped >= 0 && stopped < 25);

        // The spin is over, so the next tap spins again instead of toasting.
        start.performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        eat.findViewById(R.id.eat_close).performClick();
        assertTrue(eat.isFinishing());
    }
}
