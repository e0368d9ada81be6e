/*
 * Wraps MyFragment in a plain activity bound to its layout as BR.activity. initOthers places a new
 * MyFragment in the fl_layout container unless one is already there, and any click closes the
 * activity. start launches it from another activity.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseAppCompatActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.ui.fragments.MyFragment;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

/**
 * 我的
 */
public class MyActivity extends BaseAppCompatActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * Returns without launching when ObjectUtil.isEmpty reports the context empty.
     */
    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context))
            return;
        Intent intent = new Intent(context, MyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        FragmentManager fm= getSupportFragmentManager();
        // A recreated activity gets its fragment back from the saved state.
        if (fm.findFragmentById(R.id.fl_layout) != null) return;
        FragmentTransaction transaction=fm.beginTransaction();
        // add is enough because the check above has just found the container empty.
        transaction.add(R.id.fl_layout,new MyFragment());
        // commit schedules the transaction, so the fragment attaches after initOthers returns
        // rather than during it.
        transaction.commit();

    }

    @Override
    public void onClick(int key) {
        // Every click key closes the screen.
        finish();
    }

    @Override
    public int layout() {
        return R.layout.activity_mine;
    }
}
