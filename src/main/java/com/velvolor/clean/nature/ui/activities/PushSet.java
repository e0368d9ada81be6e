/*
 * Shows a push-notification switch whose stored state lives in AppSettings. Key 0 closes the
 * screen; any other key flips both the stored setting and the bound pushEnabled field.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableBoolean;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.suixiang.gongju.R;

import Config2.AppSettings;
import com.velvolor.clean.nature.BR;

public class PushSet extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * Read once, when the activity instance is created, so it reflects the stored setting at that
     * moment.
     */
    public ObservableBoolean pushEnabled = new ObservableBoolean(AppSettings.getInstance().isPushChecked());

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int i) {
        if (i == 0) {
            finish();
        } else {
            // The stored flag and the field are flipped separately, so they stay equal only while
            // nothing else changes the setting during this screen.
            AppSettings.getInstance().togglePushChecked();
            pushEnabled.set(!pushEnabled.get());
        }
    }

    @Override
    public int layout() {
        return R.layout.activity_push_set_qf;
    }
}
