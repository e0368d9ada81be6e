/*
 * Home screen that binds itself to its layout and turns button ids into screen launches. Id 0
 * opens MyActivity, 1 TimerActivity, 2 FlashlightActivity, 3 Led, and any other id EatActivity.
 */
package com.velvolor.clean.nature.ui.fragments;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.velvolor.clean.nature.ui.activities.EatActivity;
import com.velvolor.clean.nature.ui.activities.FlashlightActivity;
import com.velvolor.clean.nature.ui.activities.Led;
import com.velvolor.clean.nature.ui.activities.MyActivity;
import com.velvolor.clean.nature.ui.activities.TimerActivity;
import com.suixiang.gongju.R;

public class HomeFragment extends BaseFragment implements BindData.OnClickListener {

    @Override
    protected void bindModel() {
        super.bindModel();
        // Binds this fragment under variable id 4, the same id MyFragment and ShowPageFragment
        // use.
        bindModel( 4, this );
    }

    @Override
    protected void initOthers() {
        super.initOthers();
    }

    @Override
    public int layout() {
        return R.layout.fragment_home_qf;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            MyActivity.start( getActivity() );
        } else if (id == 1) {
            TimerActivity.start( getActivity() );
        } else if (id == 2) {
            FlashlightActivity.start( getActivity() );
        } else if (id == 3) {
            Led.start( getActivity() );
        } else {
            EatActivity.start( getActivity() );
        }
    }
}
