/*
 * Shows one GuideModel row. setVariable stores the model under BR.data and flags it, and
 * executeBindings writes name, size and visibility. No field of the model is observed, so edits
 * inside the same GuideModel reach the views only after setVariable or invalidateAll runs again.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.model.GuideModel;
import com.tortazo.databinding.BR;

/** Binding for R.layout.adapter_guide: data.name and data.size, the row visible once data.isVisible. */
public class AdapterGuideBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @Nullable
    protected GuideModel data;

    public AdapterGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the texts in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AdapterGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSize = (TextView) bindings[2];
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 set here and bit 0 set by setVariable both fall in the 0x3 mask, so either
                // one leads to a full update.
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
        if (BR.data == variableId) {
            this.data = (GuideModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null data, or isVisible false, gives INVISIBLE, which hides the row but keeps its
            // space. data is read when the bindings execute, not when it was set.
            this.mboundView0.setVisibility(data != null && data.isVisible ? View.VISIBLE : View.INVISIBLE);
            // A null data writes null to both texts, clearing them rather than leaving the earlier
            // strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, data != null ? data.name : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, data != null ? data.size : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
