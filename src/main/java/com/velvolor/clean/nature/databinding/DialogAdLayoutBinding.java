/*
 * Wires an AdDialog to its two buttons. setViewModel, reached through setVariable with BR.dialog,
 * stores the dialog in the inherited viewModel field and sets bit 0x1. executeBindings then hands
 * the dialog and a per-button key to BindData.bindClick. No observable is registered, so the
 * bindings rerun only when a dialog is set or invalidateAll is called.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.velvolor.clean.nature.BR;

/**
 * Binds dialog_ad_layout to an AdDialog: the confirm view clicks 0, the cancel view clicks 1.
 */
public class DialogAdLayoutBinding extends AdDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView buttonConfirm;
    @NonNull
    private final android.widget.TextView buttonCancel;

    public DialogAdLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, confirm text, cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAdLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonConfirm = (android.widget.TextView) bindings[1];
        this.buttonConfirm.setTag(null);
        this.buttonCancel = (android.widget.TextView) bindings[2];
        this.buttonCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that the constructor relies on for the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is named dialog, but it is routed to setViewModel, which overrides
        // the parent's declaration.
        if (BR.dialog == variableId) {
            setViewModel((com.velvolor.clean.nature.ui.dialogs.AdDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.ui.dialogs.AdDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in the single 0x3 mask, so each new dialog rebinds both clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.dialogs.AdDialog viewModel = this.viewModel;
        // A null dialog still reaches bindClick and is passed as null for both views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.buttonConfirm, viewModel, 0);
            com.tortazo.databinding.BindData.bindClick(this.buttonCancel, viewModel, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
