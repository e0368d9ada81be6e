/*
 * A dialog whose layout is bound through DialogCancelConfirmBinding. bindModel registers the
 * dialog itself as the BR.dialog variable, so the binding wires both buttons back to onClick here
 * with keys 0 and 1.
 */
package com.zaldelix.clean.ui.dialogs;

import android.content.Context;

import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.zaldelix.clean.R;

/** Asks whether to end the membership; cancel (0) and confirm (1) close it and tell the listener. */
public class CancelConfirmDialog extends BaseDialog implements BindData.OnClickListener {
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public CancelConfirmDialog(Context context) {
        super(context);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_cancel_confirm;
    }

    @Override
    public void onClick(int id) {
        // Dismisses first, so the dialog closes even when no listener is set; key 1 confirms and
        // every other key cancels.
        dismiss();
        if (listener == null) return;
        if (id == 1)
            listener.onConfirm();
        else
            listener.onCancel();
    }
}
