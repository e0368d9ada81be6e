/*
 * Shows a Config.UserCenterItem's title. setVariable stores the item under BR.data and schedules a
 * rebind, and executeBindings writes data.title into the root text view. Nothing inside the item
 * is observed, so a changed title appears only after setVariable or invalidateAll runs again.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.model.Config;
import com.tortazo.databinding.BR;

/** Binding for R.layout.adapter_menu: the row shows data.title. */
public class AdapterMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @Nullable
    protected Config.UserCenterItem data;

    public AdapterMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the bound text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AdapterMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root view itself is the title TextView, the single slot that mapBindings filled.
        this.tvTitle = (TextView) bindings[0];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 differs from the data bit 0x1 but still passes the 0x3 mask, so the first
                // pass writes the title even before any item is set.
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
            this.data = (Config.UserCenterItem) variable;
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
            // A null item writes null, clearing the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.title : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
