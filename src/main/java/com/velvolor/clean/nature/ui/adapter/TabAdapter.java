package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.velvolor.clean.nature.model.TabModel;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class TabAdapter extends RecyclerViewAdapter<TabModel.Tab> {

    public TabAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        // Every view type binds its item to BR.data of one shared layout.
        return BR.data;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_tab_qf;
    }
}
