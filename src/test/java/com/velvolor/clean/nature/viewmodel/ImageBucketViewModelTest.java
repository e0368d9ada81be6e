package com.velvolor.clean.nature.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velvolor.clean.nature.model.TabModel;
import com.velvolor.clean.nature.ui.adapter.ImagePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageBucketViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    @Test
    public void tabsAreMadeOnceAndPagesOnePerUrl() {
        TabViewModel tabModel = new TabViewModel(app);
        tabModel.loadTabs();
        List<TabModel.Tab> tabs = tabModel.getTabs().getValue();
        tabModel.loadTabs();
        assertSame(tabs, tabModel.getTabs().getValue());
        assertEquals(4, tabs.size());
        assertTrue(tabs.get(0).isSelect);

        ImagePagerAdapter pager = new ImagePagerAdapter(activity, new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        ViewPager viewPager = new ViewPager(activity);
        assertEquals(2, pager.getCount());
        Object item = pager.instantiateItem(viewPager, 1);
        assertTrue(item instanceof ImageView && pager.isViewFromObject(viewPager.getChildAt(0), item));
    }
}
