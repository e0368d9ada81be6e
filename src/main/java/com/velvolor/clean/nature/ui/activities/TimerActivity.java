/*
 * Full-screen timer screen opened by start, which does nothing when ObjectUtil reports the
 * Activity empty. The layout is bound to the activity as BR.activity and to a TimerViewModel from
 * the supplied provider as BR.model. initOthers applies one asset font to the hour, minute and
 * second views, any click finishes the activity, and onDestroy calls release on the kept view
 * model.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.viewmodel.TimerViewModel;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class TimerActivity extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {


    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context)) {
            return;
        }
        Intent intent = new Intent(context, TimerActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    private TimerViewModel viewModel;

    @Override
    protected void initOthers() {
        super.initOthers();
        TextView tv_hour = findViewById(R.id.tv_hour);
        TextView tv_min = findViewById(R.id.tv_min);
        TextView tv_sec = findViewById(R.id.tv_sec);
        // The font is loaded once and shared by all three TextViews; createFromAsset needs
        // D-DIN-Bold.ttf to be present in the app's assets.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "D-DIN-Bold.ttf");
        tv_hour.setTypeface(typeFace);
        tv_min.setTypeface(typeFace);
        tv_sec.setTypeface(typeFace);

    }

    @Override
    public void onClick(int clickId) {
        finish();
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        // Binds the view model as BR.model and keeps it, because onDestroy needs it.
        bindModel(BR.model, viewModel = viewModelProvider.get(TimerViewModel.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_timer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // viewModel is assigned only in initActivityViewModel, so this call depends on that hook
        // having run before the activity is destroyed.
        viewModel.release();
    }
}
