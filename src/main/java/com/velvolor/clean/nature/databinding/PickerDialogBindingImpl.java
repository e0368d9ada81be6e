/*
 * Concrete binding for dialog_picker that keeps the colour preview and the confirm and cancel
 * clicks in step with a ColorPickDialog. A three-bit dirty mask, guarded by synchronized(this),
 * records what changed: setViewModel, a change in the observed colour and invalidateAll each set
 * their own bit and request a rebind. executeBindings later takes and clears the mask,
 * re-registers on viewModel.color and updates only the views whose bits are set.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class PickerDialogBindingImpl extends PickerDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and they fill slots 4 and 5 of
        // the six-element array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svg_color, 4);
        sViewsWithIds.put(R.id.color_picker_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView confirm;
    @NonNull
    private final android.view.View colorPreview;

    public PickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, slot 0, which executeBindings
        // uses for viewModel.color.
        super(bindingComponent, root, 1
            , (com.velvolor.clean.nature.ui.color.ColorPickView) bindings[5]
            , (com.tortazo.databinding.widget.ShapeViewGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the markers that mapBindings used to find these
        // views.
        this.rootLayout.setTag(null);
        this.confirm = (android.widget.TextView) bindings[2];
        this.confirm.setTag(null);
        this.colorPreview = (android.view.View) bindings[3];
        this.colorPreview.setTag(null);
        this.cancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x4 alone. Both masks tested in
                // executeBindings include 0x4, so the next pass updates every view.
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
        if (BR.dialog == variableId) {
            setViewModel((com.velvolor.clean.nature.ui.color.ColorPickDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.ui.color.ColorPickDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.dialog is the same id setVariable accepts, so listeners on this binding see the
        // view model change.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Because the mask is read and cleared under the lock, a change flagged while the
            // views update sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelColor = null;
        int viewModelColorGet = 0;
        com.velvolor.clean.nature.ui.color.ColorPickDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.color;
                }
                // Registering again on every pass moves the listener from any old colour
                // observable to the current one. With a null view model, the slot is registered
                // with null and the preview background gets 0.
                updateRegistration(0, viewModelColor);

                if (viewModelColor != null) {
                    // read viewModel.color.get()
                    viewModelColorGet = viewModelColor.get();
                }
        }
        // After a pure colour change the mask is 0x1, and 0x1 & 0x6 is 0, so the clicks are not
        // rebound and only the background below is set.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.confirm, viewModel, 1);
            com.tortazo.databinding.BindData.bindClick(this.cancel, viewModel, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.tortazo.databinding.BindData.setBackground(this.colorPreview, viewModelColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
