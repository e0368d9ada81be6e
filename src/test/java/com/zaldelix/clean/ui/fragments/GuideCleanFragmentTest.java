/*
 * Checks the cleaning guide in Guide1: after a 2 KB file is written to the cache, the guide
 * fragment reveals its items step by step, and a callback on its progress text records each step.
 * Idling the main looper for 3 s plays every step, and the done button then moves the pager back
 * to page zero.
 */
package com.zaldelix.clean.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelix.clean.databinding.GuideCleanBinding;
import com.zaldelix.clean.model.GuideModel;
import com.zaldelix.clean.ui.activities.Guide1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GuideCleanFragmentTest {

    @Test
    public void guideShowsItemsOneByOneWithProgressAndSizeThenClickShowsPageZero() throws Exception {
        Guide1 activity = Robolectric.setupActivity(Guide1.class);
        // 2048 zero bytes in the cache directory, so the first step reports 2KB.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "junk"))) {
            out.write(new byte[2048]);
        }
        ViewPager2 pager = (ViewPager2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        // ViewPager2 tags its fragments "f" plus the item id, and the guide is on page 1.
        GuideCleanFragment guide = (GuideCleanFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        // Each step: progress text, size so far, rows shown, progress bar.
        List<String> steps = new ArrayList<>();
        // Each change to the progress text records the text, the size so far, the number of
        // visible rows and the progress value.
        guide.progressText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int shown = 0;
                for (int i = 0; i < guide.adapter.getItemCount(); i++)
                    if (((GuideModel) guide.adapter.getItem(i)).isVisible) shown++;
                steps.add(guide.progressText.get() + " " + guide.sizeText.get() + " " + shown + " " + guide.progress.get());
            }
        });

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Eight steps in all: 0% with 1 row, 42% with 4 rows, and 100% with all 8.
        assertEquals(8, steps.size());
        assertEquals("已扫描 0% 2KB 1 0", steps.get(0));
        assertTrue(steps.get(3), steps.get(3).startsWith("已扫描 42% ") && steps.get(3).endsWith(" 4 42"));
        assertTrue(steps.get(7), steps.get(7).startsWith("已扫描 100% ") && steps.get(7).endsWith(" 8 100"));
        GuideCleanBinding binding = (GuideCleanBinding) guide.getDataBinding().getBinding();
        assertEquals(View.VISIBLE, binding.rvGuide.getChildAt(0).getVisibility());

        // Clicking done sends the pager back to page 0.
        binding.tvDone.performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
