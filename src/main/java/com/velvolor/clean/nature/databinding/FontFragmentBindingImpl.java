/*
 * Concrete binding that wires click handling on five image views of a fragment layout to a
 * HomeFragment. setFragment, or setVariable with BR.fragment, stores the fragment, ORs dirty bit
 * 0x1 into mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under synchronized(this) and, when either bit is set, calls
 * BindData.bindClick on each view with an index 0 to 4. mDirtyFlags is the state shared between
 * the setters and the binding pass, always accessed under the lock.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class FontFragmentBindingImpl extends FontFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings places
        // them in slots 6 to 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.iv_font, 7);
        sViewsWithIds.put(R.id.cl_1, 8);
        sViewsWithIds.put(R.id.iv_top_font, 9);
        sViewsWithIds.put(R.id.iv_bottom_font, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FontFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slots 0 to 5 come from tagged views, and 6 to 10
        // come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FontFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps bindings slots onto the superclass fields; localFieldCount is 0
        // because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        // Clearing the tags that data binding used to find these views leaves them free for other
        // use.
        this.optionOne.setTag(null);
        this.optionFour.setTag(null);
        this.optionThree.setTag(null);
        this.optionTwo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones initial value with 0x2, so the first executeBindings pass
        // binds every view even if setFragment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: an earlier 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only BR.fragment is accepted. Any other id returns false and changes
        // nothing.
        if (BR.fragment == variableId) {
            setFragment((com.velvolor.clean.nature.ui.fragments.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.velvolor.clean.nature.ui.fragments.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; after construction plus one setFragment
            // the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no field change schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setFragment that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.fragments.HomeFragment Fragment = mFragment;
        // 0x3 covers both the fragment bit and the invalidate bit; for example, flags of 0x2 after
        // construction still rebind all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            // Fragment may still be null if setFragment has not run; the trailing number tells the
            // views apart, with 1 to 4 for the options and 0 for mboundView1.
            com.tortazo.databinding.BindData.bindClick(this.optionOne, Fragment, 1);
            com.tortazo.databinding.BindData.bindClick(this.optionFour, Fragment, 4);
            com.tortazo.databinding.BindData.bindClick(this.optionThree, Fragment, 3);
            com.tortazo.databinding.BindData.bindClick(this.optionTwo, Fragment, 2);
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, Fragment, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
