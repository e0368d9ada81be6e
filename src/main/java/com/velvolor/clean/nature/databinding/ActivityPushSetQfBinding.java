/*
 * Connects a PushSet activity to the push settings layout. setActivity, or a change to the
 * activity's pushEnabled value, sets dirty bits and requests a rebind. executeBindings then copies
 * the bits under the lock, clears them and updates only the views those bits cover. The switch
 * follows pushEnabled through observable slot 0, and the two click bindings are redone only when
 * the activity itself changes or on a full rebind.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.activities.PushSet;
import com.velvolor.clean.nature.BR;

/**
 * Binding for R.layout.activity_push_set_qf: the back text gives click key 0, the push row key 1,
 * and the switch shows activity.pushEnabled.
 */
public class ActivityPushSetQfBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final LinearLayout llPush;
    @NonNull
    public final Switch swPush;
    @Nullable
    protected PushSet activity;

    public ActivityPushSetQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, in the order the next constructor casts them: root layout, back
        // text, push row, switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPushSetQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: pushEnabled.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack = (TextView) bindings[1];
        this.tvBack.setTag(null);
        this.llPush = (LinearLayout) bindings[2];
        this.llPush.setTag(null);
        this.swPush = (Switch) bindings[3];
        this.swPush.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits collapse into the single
                // full-rebind bit 0x4, which both executeBindings masks include.
                mDirtyFlags = 0x4L;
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
            setActivity((PushSet) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable PushSet Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 is in both executeBindings masks, so a new activity redoes the switch
            // registration and both click bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the pushEnabled registration made in executeBindings, and only field id 0 from
        // it counts; the change dirties just the switch.
        if (localFieldId == 0 && fieldId == 0) {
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
            // The flags are read and cleared inside the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityPushEnabledGet = false;
        PushSet activity = this.activity;

        // Mask 0x7 covers pushEnabled, activity and full rebind. With a null activity, slot 0 is
        // unregistered and the switch is unchecked, because activityPushEnabledGet keeps its false
        // default.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableBoolean activityPushEnabled = activity != null ? activity.pushEnabled : null;
                updateRegistration(0, activityPushEnabled);
                if (activityPushEnabled != null) {
                    activityPushEnabledGet = activityPushEnabled.get();
                }
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPush, activityPushEnabledGet);
        }
        // Mask 0x6 leaves out 0x1, so toggling pushEnabled alone (flags 0x1) skips both click
        // bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.tvBack, activity, 0);
            BindData.bindClick(this.llPush, activity, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.pushEnabled
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
