/*
 * Hosts a flashlight screen whose state and actions sit in FlashlightViewModel. That view model is
 * taken from the activity's ViewModelProvider and bound to the layout as BR.model, beside the
 * activity as BR.activity. Any click closes the screen. Each onPause calls stopFlashing, so
 * leaving the foreground always ends flashing through the view model.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.viewmodel.FlashlightViewModel;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class FlashlightActivity extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private FlashlightViewModel flashlightViewModel;

    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context))
            return;
        Intent intent = new Intent(context, FlashlightActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        // Fetched through the provider, so the same instance is returned for this activity across
        // configuration changes.
        flashlightViewModel = viewModelProvider.get(FlashlightViewModel.class);
        bindModel(BR.model, flashlightViewModel);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
    }

    @Override
    public void onClick(int key) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on finish, so flashing also stops when another screen
        // covers this one.
        flashlightViewModel.stopFlashing();
    }

    @Override
    public int layout() {
        return R.layout.activity_flashlight;
    }

}
