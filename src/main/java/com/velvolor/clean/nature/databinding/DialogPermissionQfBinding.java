/*
 * Keeps a permission layout's message text in step with a PermissionDialog's message field and
 * binds the cancel and confirm views' clicks to the dialog. setViewModel and message changes set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits, rebinds the text for any bit, and rebinds the clicks only when the dialog
 * changed or everything was invalidated.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.dialogs.PermissionDialog;
import com.velvolor.clean.nature.BR;

/**
 * Binds dialog_permission_qf to a PermissionDialog: the message text, the cancel view clicking 0
 * and the confirm view clicking 1.
 */
public class DialogPermissionQfBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textMessage;
    @NonNull
    private final android.widget.TextView buttonCancel;
    @NonNull
    private final android.widget.TextView buttonConfirm;

    @Bindable
    protected PermissionDialog viewModel;

    public DialogPermissionQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: root layout, message, cancel and confirm, cast in that order by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPermissionQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMessage = (android.widget.TextView) bindings[1];
        this.textMessage.setTag(null);
        this.buttonCancel = (android.widget.TextView) bindings[2];
        this.buttonCancel.setTag(null);
        this.buttonConfirm = (android.widget.TextView) bindings[3];
        this.buttonConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks (0x7 and 0x6), so a full invalidation rebinds the text and
                // both clicks.
                mDirtyFlags = 0x4L;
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
        // The view model is set under BR.dialog; any other id returns false.
        if (BR.dialog == variableId) {
            setViewModel((PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PermissionDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks, so a new dialog, or null, rebinds the text and both clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Nullable
    public PermissionDialog getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the dialog's message; only its whole-value notification (field id 0) counts.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Example: message.set on the current dialog marks 0x1, so the next pass
                    // rebinds the text but not the clicks, since 0x1 & 0x6 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        PermissionDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                // Moves slot 0's listener to the current message field, or drops it when there is
                // none, so a replaced dialog's field stops triggering rebinds.
                updateRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            // A null dialog or message sets null, clearing the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, viewModelMessageGet);
        }
        // 0x6 is dialog (0x2) plus invalidateAll (0x4); the dialog is passed as is, null included,
        // with keys 0 and 1.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.buttonCancel, viewModel, 0);
            com.tortazo.databinding.BindData.bindClick(this.buttonConfirm, viewModel, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
