/*
 * Shows a fixed-width dialog that changes only the push setting. Every click dismisses it first. A
 * click with id 0 flips the saved push flag in AppSettings and then tells the owning MyFragment to
 * flip its displayed switch to match.
 */
package com.velvolor.clean.nature.ui.dialogs;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;
import com.velvolor.clean.nature.ui.fragments.MyFragment;

import Config2.AppSettings;
import com.velvolor.clean.nature.BR;

public class AdDialog extends BaseDialog implements BindData.OnClickListener {

    private MyFragment fragment;

    /**
     * The context comes from the fragment, so the fragment must be attached when the dialog is
     * built.
     */
    public AdDialog(MyFragment fragment) {
        super( fragment.getContext() );
        this.fragment = fragment;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return com.suixiang.gongju.R.layout.dialog_ad_layout;
    }

    @Override
    public int width() {
        // The width comes from the com.tortazo.dp R class, while the layout comes from the app's own
        // R.
        return getContext().getResources().getDimensionPixelSize( R.dimen.dp_264 );
    }

    @Override
    public void onClick(int id) {
        dismiss();
        if (id == 0) {
            // Saves first, then mirrors the change in the fragment. toggleEnabled only changes the
            // fragment's observable, so the view would drift from saved state without this call.
            AppSettings.getInstance().togglePushChecked();
            fragment.toggleEnabled();
        }
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }
}
