/*
 * Displays one image whose model arrives as the "image" Parcelable argument. Its path is copied
 * into an observable for the layout, and the page asks for a white status bar.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.screen.inter.StatusBarColor;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.suixiang.gongju.R;

public class ShowPageFragment extends BaseFragment implements StatusBarColor {

    private SelectImageItemModel selected;
    public ObservableField<String> path = new ObservableField<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel( 4, this );
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Bundle bundle = getArguments();
        // With no arguments or no "image" entry, path stays null.
        if (bundle != null) {
            selected = bundle.getParcelable("image");
            // The path is copied once here, so later changes to selected are not reflected in the
            // layout.
            if (selected != null) path.set( selected.path );
        }
    }

    @Override
    public int layout() {
        return R.layout.fragment_show_page_qf;
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    /**
     * Returns the observable's current value, which is null before initOthers runs or when no
     * image was passed.
     */
    public String getPath() {
        return path.get();
    }
}
