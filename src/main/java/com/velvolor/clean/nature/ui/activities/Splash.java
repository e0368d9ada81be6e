/*
 * Launch screen: initOthers either shows the AgreementDialog or goes straight to Main, depending
 * on AppSettings.isShowImei. hideImei updates that setting and then opens Main. toMain finishes
 * this activity, so going back does not return to it.
 */
package com.velvolor.clean.nature.ui.activities;

import android.content.Intent;

import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.velvolor.clean.nature.ui.dialogs.AgreementDialog;
import com.suixiang.gongju.R;

import Config2.AppSettings;
import com.velvolor.clean.nature.BR;

/**
 * 启动页：协议未同意时显示协议弹窗，同意后（及以后每次启动）进入首页。
 */
public class Splash extends BaseActivity implements FullScreen, StatusBarTextColorBlack {

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity to the layout under BR.activity after the base class has done its
        // own binding.
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        if (AppSettings.getInstance().isShowImei())
            new AgreementDialog(this).show();
        else
            toMain();
    }

    /**
     * Called when the agreement is accepted: stores that it was and goes on to the home screen.
     */
    public void hideImei() {
        AppSettings.getInstance().hideImei();
        toMain();
    }

    private void toMain() {
        startActivity(new Intent(this, Main.class));
        finish();
    }

    @Override
    public int layout() {
        return R.layout.activity_splash_qf;
    }
}
