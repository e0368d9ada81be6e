package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.velvolor.clean.nature.model.SelectImageModel;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class SelectImageAdapter extends RecyclerViewAdapter<SelectImageModel> {

    public SelectImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        // Every view type binds its item to BR.data, and all of them share one layout.
        return BR.data;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_select_image_qf;
    }
}
