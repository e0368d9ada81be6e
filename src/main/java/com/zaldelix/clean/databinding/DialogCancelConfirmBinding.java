/*
 * Binds the cancel-confirm dialog's two text buttons to a CancelConfirmDialog. setVariable stores
 * the dialog, marks it dirty and requests a rebind. The binding pass then hands the dialog to
 * BindData.bindClick for each button with its own key. mDirtyFlags is shared between the setters
 * and the binding pass, and is always touched under the lock on this.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.ui.dialogs.CancelConfirmDialog;
import com.tortazo.databinding.BR;

/** Binding for R.layout.dialog_cancel_confirm: cancel gives click key 0, confirm key 1. */
public class DialogCancelConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @Nullable
    protected CancelConfirmDialog dialog;

    public DialogCancelConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the buttons in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogCancelConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvConfirm = (TextView) bindings[2];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so the constructor's initial
                // all-ones value ends as 0x2, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.dialog == variableId) {
            this.dialog = (CancelConfirmDialog) variable;
            synchronized(this) {
                // Flag 0x1 marks the dialog as changed; it is OR-ed in so that a pending full
                // invalidation (0x2) is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.dialog);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that arrives during the pass
            // sets flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new dialog (0x1) and a full invalidation (0x2); the keys 0 and 1 are the
        // ids CancelConfirmDialog.onClick tells apart.
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.tvCancel, dialog, 0);
            BindData.bindClick(this.tvConfirm, dialog, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
