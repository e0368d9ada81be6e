/*
 * Shows a full-width dialog with a caller-supplied message and reports the user's choice to a
 * ConfirmListener. Id 0 means cancel and any other id means confirm. The dialog always dismisses
 * before the listener runs.
 */
package com.velvolor.clean.nature.ui.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.tortazo.utils.ObjectUtil;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class PermissionDialog extends BaseDialog implements BindData.OnClickListener {

    private ConfirmListener listener;
    public ObservableField<String> message = new ObservableField<>();

    public PermissionDialog( @NonNull Context context, String message, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.message.set( message );
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_permission_qf;
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public void onClick(int id) {
        dismiss();
        // When ObjectUtil.isEmpty reports the listener as empty, a click only closes the dialog.
        if (ObjectUtil.isEmpty(listener)) return;
        if (id == 0)
            listener.onCancel();
        else
            listener.onConfirm();
    }

    /**
     * Exactly one of these methods runs per click, after the dialog has been dismissed.
     */
    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
