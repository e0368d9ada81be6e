/*
 * Ties a MyActivity to the activity_mine views through one long of dirty bits: setActivity and
 * invalidateAll raise a bit and request a rebind, and executeBindings later takes and clears those
 * bits under the lock and redoes the click binding on tvBack when either bit is set. The
 * superclass receives the FrameLayout from slot 2. No observables are registered, so only these
 * two setters ever cause a pass.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.activities.MyActivity;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

/**
 * Binding for R.layout.activity_mine: a click on the back text gives key 0; the fragment goes
 * into flLayout (fl_layout).
 */
public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // fl_layout carries no binding tag, so it is found by id and placed in slot 2, which the
        // private constructor casts to the FrameLayout passed to the superclass.
        sViewsWithIds.put(R.id.fl_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBack;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the back text in 1, the fragment frame in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing here calls updateRegistration, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[1];
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards the starting -1 and any pending 0x1. The mask 0x3 in
                // executeBindings still covers it, so the first pass binds the click.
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
        if (BR.activity == variableId) {
            setActivity((MyActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MyActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is no field change to turn into a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setActivity during the pass
            // raises a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1 (activity) plus 0x2 (full). For example, after setActivity the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the click is rebound with the new activity.
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.tvBack, activity, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
