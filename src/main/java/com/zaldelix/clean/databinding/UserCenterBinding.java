/*
 * Binds the user center screen to a UserCenterFragment and a CancelAccountViewModel. setVariable
 * accepts either one, records it with its own dirty flag and requests a rebind. executeBindings
 * then fills the member button's click binding, the menu list's adapter and the version text from
 * the fragment. No observable fields are registered, so the views change only when a variable is
 * set again or everything is invalidated.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.ui.fragments.UserCenterFragment;
import com.zaldelix.clean.viewmodel.CancelAccountViewModel;
import com.tortazo.databinding.BR;

/**
 * Binding for R.layout.user_center: the member button gives click key 0, the list shows
 * activity.adapter and the last text activity.versionName.
 */
public class UserCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final TextView tvVersion;
    @Nullable
    protected UserCenterFragment activity;
    @Nullable
    protected CancelAccountViewModel model;

    public UserCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the bound views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private UserCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvMember = (TextView) bindings[1];
        this.tvMember.setTag(null);
        this.rvMenu = (RecyclerView) bindings[2];
        this.rvMenu.setTag(null);
        this.tvVersion = (TextView) bindings[3];
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which the 0x5 mask matches, so construction ends
                // with one full pass.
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
            this.activity = (UserCenterFragment) variable;
        } else if (BR.model == variableId) {
            this.model = (CancelAccountViewModel) variable;
        } else {
            return false;
        }
        synchronized(this) {
            // Only the two accepted ids reach this line, so any id other than activity is model;
            // for example, setting the model ORs in 0x2.
            mDirtyFlags |= BR.activity == variableId ? 0x1L : 0x2L;
        }
        // Reports the id that actually changed, whichever of the two it is.
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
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
        UserCenterFragment activity = this.activity;
        // 0x5 covers a new fragment (0x1) and a full invalidation (0x4); the model's flag 0x2 is
        // not in it, so setting only the model redraws nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            BindData.bindClick(this.tvMember, activity, 0);
            this.rvMenu.setAdapter(activity != null ? activity.adapter : null);
            // With no fragment, the version text is set to null, as are the adapter and the click
            // target above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, activity != null ? activity.getVersionName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
