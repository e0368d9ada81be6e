/*
 * Hosts the home screen in a pager whose adapter is built in initOthers with a single
 * HomeFragment. It records a page-show event with AnalyticsHelper and tracks the shown page in
 * currentPage, which the layout binds through BR.activity. Clicks jump to the page number passed
 * as the key. Back steps one page toward 0 before leaving.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableInt;

import com.zaldelix.thinkinganalytics.AnalyticsHelper;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.velvolor.clean.nature.ui.fragments.HomeFragment;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class Main extends BaseFragmentActivity implements FullScreen, BindData.OnClickListener {

    public ViewPagerAdapter pagerAdapter;
    /**
     * Starts at -1 so that setting 0 in initOthers is a real change; ObservableInt notifies only
     * when the value differs.
     */
    public ObservableInt currentPage = new ObservableInt(-1);

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        AnalyticsHelper.getInstance().trackPageShow("首页");
        pagerAdapter = new ViewPagerAdapter(this);
        pagerAdapter.addItem(new HomeFragment());
        currentPage.set(0);
    }

    @Override
    public void onBackPressed() {
        // From page 2, back goes to 1, then to 0; only at 0 or below does the default back
        // handling run.
        if (currentPage.get() > 0)
            currentPage.set(currentPage.get() - 1);
        else
            super.onBackPressed();
    }

    @Override
    public void onClick(int key) {
        // Clicking the page already shown returns early and changes nothing.
        if (currentPage.get() == key)
            return;
        currentPage.set(key);
    }


    @Override
    public int layout() {
        return R.layout.activity_main_qf;
    }
}
