/*
 * Shows one SelectImageModel in a list row. setData stores the model and sets bit 0x1, and the
 * next executeBindings reads path, name, size and isSelect from its public fields and writes all
 * four views in one block. The fields are plain values with no observable registration, so a
 * change inside the same model appears only after setData is called again or the binding is
 * invalidated.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

/**
 * Binds one image folder (SelectImageModel, variable id 2) to R.layout.adapter_select_image_qf:
 * cover image, folder name, image count and the selection icon.
 */
public class AdapterSelectImageQfBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private com.velvolor.clean.nature.model.SelectImageModel mData;

    public AdapterSelectImageQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root row, cover image, name, count, selection icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSelectImageQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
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
            setData((com.velvolor.clean.nature.model.SelectImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.velvolor.clean.nature.model.SelectImageModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 falls inside the single 0x3 mask, so every setData call redraws the whole row,
            // even when the model is the same.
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
        com.velvolor.clean.nature.model.SelectImageModel Data = mData;
        java.lang.String dataPath = null;
        java.lang.String dataName = null;
        int dataSize = 0;
        boolean dataIsSelect = false;

        // A null model leaves the defaults: a null path to loadImage, a null name, the count text
        // "0" and the unselected oval drawable. Example: size 12 with isSelect true gives "12" and
        // icon_select_qf.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    dataPath = Data.path;
                    dataName = Data.name;
                    dataSize = Data.size;
                    dataIsSelect = Data.isSelect;
                }
            com.tortazo.image.BindUtil.loadImage(this.mboundView1, dataPath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.valueOf(dataSize));
            // isSelect chooses between the mipmap select icon and an outlined oval drawable, and
            // BindData.bindSrc receives the chosen one as a resource id.
            com.tortazo.databinding.BindData.bindSrc(this.mboundView4, dataIsSelect ? R.mipmap.icon_select_qf : R.drawable.oval_aab0b4_stroke_qf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
