/*
 * Shows one TabModel.Tab as a single text view. setData stores the tab and sets bit 0x1, and
 * executeBindings writes the tab's name as the text and its isSelect flag as the selected state in
 * one pass. No observable slot is registered, so later edits to the tab's fields appear only after
 * setData or invalidateAll.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velvolor.clean.nature.BR;

/**
 * Binds one tab (TabModel.Tab, variable id 2) to R.layout.adapter_tab_qf: its title, and its
 * selection as the view's selected state.
 */
public class AdapterTabQfBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private com.velvolor.clean.nature.model.TabModel.Tab mData;

    public AdapterTabQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterTabQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with 0x1 it forms the only mask, 0x3.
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
        if (BR.data == variableId) {
            setData((com.velvolor.clean.nature.model.TabModel.Tab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.velvolor.clean.nature.model.TabModel.Tab Data) {
        this.mData = Data;
        synchronized(this) {
            // Every setData call, even with the same tab, rebinds both the text and the selected
            // state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        com.velvolor.clean.nature.model.TabModel.Tab Data = mData;
        java.lang.String dataName = null;
        boolean dataIsSelect = false;

        // A null tab yields null text and a view that is not selected, so a cleared row shows no
        // leftover title or selection.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    dataName = Data.name;
                    dataIsSelect = Data.isSelect;
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
            this.mboundView0.setSelected(dataIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
