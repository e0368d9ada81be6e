/*
 * Shows an about screen whose layout reads versionName from this activity. initOthers fills
 * versionName from the installed package's version name, and any click closes the screen.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.PackageUtil;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

/**
 * 关于我们
 */
public class AboutMy extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    //versionName
    public ObservableField<String> versionName = new ObservableField<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity to the layout under BR.activity, the same id every screen here uses
        // for itself.
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        versionName.set(PackageUtil.versionName(this));
    }

    @Override
    public void onClick(int key) {
        // Every click key closes the screen, whichever view sent it.
        finish();
    }

    @Override
    public int layout() {
        return R.layout.activity_about_my_qf;
    }
}
