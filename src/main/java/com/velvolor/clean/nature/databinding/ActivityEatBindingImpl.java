/*
 * Turns the activity_eat view tree into typed fields, records changed inputs as bits in
 * mDirtyFlags, and applies them in executeBindings. The setters and invalidateAll set bits under
 * the object's lock and then request a rebind. executeBindings takes a snapshot of the bits and
 * clears them. It sets the status-bar top margin only on a full rebind, and it wires both click
 * handlers whenever the activity or a full rebind is pending.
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
 * Binds activity_eat to an EatActivity and a ToggleViewModel: the close view clicks 0, the start
 * image clicks 1. Dirty bits: 0x1 viewModel, 0x2 activity, 0x4 full rebind.
 */
public class ActivityEatBindingImpl extends ActivityEatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the wheel is located by id, into slot 4; slots 0 to 3 are filled from binding tags
        // on the layout's views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityEatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 5 slots, indices 0 to 4, which the private constructor casts to
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView) bindings[4]
            );
        // The binding tags are cleared once the views have been captured into fields.
        this.frameLayout.setTag(null);
        this.eatStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first binding pass applies both the margin and the
        // clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here discards pending bits, but nothing is lost: 0x4 alone satisfies
                // both checks in executeBindings.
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
        // An unknown id returns false, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.model == variableId) {
            setViewModel((com.velvolor.clean.nature.viewmodel.ToggleViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.velvolor.clean.nature.ui.activities.EatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.ToggleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.velvolor.clean.nature.ui.activities.EatActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rebinds both clicks to the new
            // activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding leaves
            // its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.activities.EatActivity activity = this.activity;

        if ((dirtyFlags & 0x4L) != 0) {

            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        // 0x6 is 0x2 plus 0x4; for example, flags 0x2 give 0x2 & 0x6 = 2, so the clicks are
        // rebound while the margin is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView2, activity, 0);
            com.tortazo.databinding.BindData.bindClick(this.eatStart, activity, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
