/*
 * Holds the root frame and the pager, records what changed as bits in a dirty mask, and applies
 * the activity's adapter and page in executeBindings. setActivity sets bit 0x2, a change of the
 * currentPage observable sets 0x1, and invalidateAll sets 0x4; each then asks for a rebind.
 * executeBindings takes and clears the mask under the lock, then sets the adapter before selecting
 * the page.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.velvolor.clean.nature.ui.activities.Main;
import com.velvolor.clean.nature.BR;

/**
 * Binding for R.layout.activity_main_qf: the pager shows activity.pagerAdapter at page
 * activity.currentPage.
 */
public class ActivityMainQfBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    protected Main activity;

    public ActivityMainQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0, the pager in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: currentPage.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager2) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value, and 0x4 lies in both masks 0x6 and
                // 0x7, so the adapter and the page are both reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, the setter or the
            // observable.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.activity == variableId) {
            setActivity((Main) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable Main Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 lies in both masks, so a new activity resets the adapter, reselects the page and
            // re-registers the page observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is currentPage, and an ObservableInt reports field id 0 when its value is set;
        // any other call returns false and causes no rebind.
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
        ViewPagerAdapter activityPagerAdapter = null;
        int activityCurrentPageGet = 0;
        Main activity = this.activity;

        // 0x6 leaves out the page bit 0x1, so a page change keeps the current adapter in place.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity.pagerAdapter
                    activityPagerAdapter = activity.pagerAdapter;
                }
                // With a null activity, the pager is given a null adapter.
                this.viewPager.setAdapter(activityPagerAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableInt activityCurrentPage = activity != null ? activity.currentPage : null;
                // Slot 0 is registered even with null, so an earlier activity's currentPage stops
                // triggering rebinds here.
                updateRegistration(0, activityCurrentPage);
                if (activityCurrentPage != null) {
                    activityCurrentPageGet = activityCurrentPage.get();
                }
                // With a null activity or observable, this selects page 0. Example: setting
                // currentPage to 2 sets bit 0x1; 0x1 & 0x6 is 0, so the adapter stays, while 0x1 &
                // 0x7 is nonzero, so the pager moves to item 2.
                this.viewPager.setCurrentItem(activityCurrentPageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.currentPage
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
