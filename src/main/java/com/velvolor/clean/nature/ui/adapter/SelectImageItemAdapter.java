/*
 * Recycler adapter that binds each SelectImageItemModel to BR.data in one shared layout. After the
 * base class binds a row, it overrides the row height to one third of the window width.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class SelectImageItemAdapter extends RecyclerViewAdapter<SelectImageItemModel> {

    public SelectImageItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int viewType) {
        return BR.data;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_image_item_qf;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Integer division sets the height in pixels, e.g. a window width of 1080 gives 360 and
        // 1081 also gives 360. It runs after super so the base binding is done first.
        lp.height = (ScreenManager.getWindowWidth()) / 3;
        holder.itemView.setLayoutParams(lp);
    }
}
