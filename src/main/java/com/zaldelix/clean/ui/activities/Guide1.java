/*
 * Hosts the two guide pages in a ViewPager2 built in code and opens on the clean guide. Swiping is
 * turned off, so other code moves between pages by calling showPage with 0 or 1.
 */
package com.zaldelix.clean.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.zaldelix.clean.ui.fragments.GuideCleanFragment;
import com.zaldelix.clean.ui.fragments.UserCenterFragment;

/**
 * The guide's pages: the user center (0) and the clean guide (1), which shows first; the pages
 * change only through showPage.
 */
public class Guide1 extends FragmentActivity {
    private ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        // With user input off, a swipe cannot change the page; only showPage can.
        pager.setUserInputEnabled(false);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.addItem(new UserCenterFragment());
        adapter.addItem(new GuideCleanFragment());
        pager.setAdapter(adapter);
        setContentView(pager);
        showPage(1);
    }

    public void showPage(int index) {
        // Passing false jumps straight to the page without the scroll animation.
        pager.setCurrentItem(index, false);
    }
}
