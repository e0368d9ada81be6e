/*
 * Holds the layout's three views, records what changed as bits in a dirty mask, and pushes the
 * activity's data into the views when the runtime runs executeBindings. setActivity and a change
 * of the versionName observable each set a bit and request a rebind, and invalidateAll sets the
 * full-rebind bit. executeBindings takes and clears the mask under the lock, then reruns only the
 * steps whose bits are set.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.activities.AboutMy;
import com.velvolor.clean.nature.BR;

/**
 * Binding for R.layout.activity_about_my_qf: the back text gives click key 0 and the version text
 * shows activity.versionName.
 */
public class ActivityAboutMyQfBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvVersion;
    @Nullable
    protected AboutMy activity;

    public ActivityAboutMyQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped into the bindings array: root at 0, tvBack at 1,
        // tvVersion at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMyQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: versionName.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack = (TextView) bindings[1];
        this.tvBack.setTag(null);
        this.tvVersion = (TextView) bindings[2];
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value, and 0x4 lies in both masks tested
                // in executeBindings (0x7 and 0x6), so every step reruns.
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
        // Any id other than BR.activity returns false, so the caller knows this layout has no such
        // variable.
        if (BR.activity == variableId) {
            setActivity((AboutMy) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable AboutMy Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 lies in both masks, so a new activity refreshes the version text and rebinds the
            // back click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the versionName field registered in executeBindings, and field id 0 is what an
        // ObservableField reports when its value is set; anything else causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityVersionNameGet = null;
        AboutMy activity = this.activity;

        // 0x7 = versionName 0x1 | activity 0x2 | full 0x4. With a null activity or a null field,
        // the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<String> activityVersionName = activity != null ? activity.versionName : null;
                // Registering slot 0 even with null drops the listener on a field taken from an
                // earlier activity.
                updateRegistration(0, activityVersionName);
                if (activityVersionName != null) {
                    activityVersionNameGet = activityVersionName.get();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, activityVersionNameGet);
        }
        // 0x6 leaves out 0x1, so a versionName change does not rebind the click.
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.tvBack, activity, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.versionName
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
