/*
 * Binds a SelectImageItemModel to an item layout with a check icon, a thumbnail image and a size
 * label. setModel, or setVariable with BR.data, stores the model, ORs dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the flags under
 * synchronized(this), then reads path, size and isSelect from the model. It chooses the icon
 * resource from isSelect and pushes all three values to the views. The model's fields are read
 * directly and never observed.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class SelectImageItemBindingImpl extends SelectImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every mapped view carries a binding tag, so all four slots come from
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tortazo.databinding.widget.ShapeViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SelectImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ShapeViewGroup, 1 the thumbnail, 2 the check icon and 3 the
        // size text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the check icon is handed to the superclass as a public field; slots 0, 1 and 3 stay
        // private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.checkIcon.setTag(null);
        this.mboundView0 = (com.tortazo.databinding.widget.ShapeViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds all views even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data (the model) is accepted. Other ids return false.
        if (BR.data == variableId) {
            setModel((com.velvolor.clean.nature.model.SelectImageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvolor.clean.nature.model.SelectImageItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so construction followed by setModel leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: changing a model field does not trigger a rebind; only setModel or
        // invalidateAll does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setModel issued during binding mark new dirty bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.model.SelectImageItemModel Model = mModel;
        // These defaults are what the views receive when the model is null: no path, no size text
        // and the unselected icon.
        java.lang.String modelPath = null;
        int modelIsSelectMipmapIconSelectQfDrawableOvalAab0b4StrokeQf = 0;
        java.lang.String modelSize = null;
        boolean isSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // Fields are copied once per pass; later edits to the same model object stay
                // invisible until the next rebind.
                if (Model != null) {
                    // read Model.size
                    modelSize = Model.size;
                    // read Model.isSelect
                    isSelected = Model.isSelect;
                    // read Model.path
                    modelPath = Model.path;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // pick the check icon resource
                modelIsSelectMipmapIconSelectQfDrawableOvalAab0b4StrokeQf = ((isSelected) ? (R.mipmap.icon_select_qf) : (R.drawable.oval_aab0b4_stroke_qf));
        }
        // For example, isSelect true binds R.mipmap.icon_select_qf, while false or a null model
        // binds R.drawable.oval_aab0b4_stroke_qf.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortazo.databinding.BindData.bindSrc(this.checkIcon, modelIsSelectMipmapIconSelectQfDrawableOvalAab0b4StrokeQf);
            // modelPath may be null here when no model is set; the third argument is always null.
            com.tortazo.image.BindUtil.loadImage(this.mboundView1, modelPath, null);
            // A null size from a missing model is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
