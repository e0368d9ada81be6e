/*
 * Keeps a settings layout in step with a MyFragment: a switch follows the fragment's enabled flag,
 * a text view its version text, and four views are click-bound to the fragment. setFragment and
 * changes to the two observable fields set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings takes and clears the bits and runs only the blocks whose masks they
 * hit. The constructor's invalidateAll makes every block run on the first pass.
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
import com.velvolor.clean.nature.ui.fragments.MyFragment;
import com.velvolor.clean.nature.BR;

/**
 * Binding for R.layout.fragment_my_qf: the rows give click keys 0 to 3 (privacy, agreement, about,
 * push settings), the switch shows fragment.enabled and the last text fragment.versionText.
 */
public class FragmentMyBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final LinearLayout llPush;
    @NonNull
    public final Switch swPush;
    @NonNull
    public final TextView tvVersion;
    @Nullable
    protected MyFragment fragment;

    public FragmentMyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the bound views in 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: enabled, versionText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacy = (TextView) bindings[1];
        this.tvPrivacy.setTag(null);
        this.tvAgreement = (TextView) bindings[2];
        this.tvAgreement.setTag(null);
        this.tvAbout = (TextView) bindings[3];
        this.tvAbout.setTag(null);
        this.llPush = (LinearLayout) bindings[4];
        this.llPush.setTag(null);
        this.swPush = (Switch) bindings[5];
        this.swPush.setTag(null);
        this.tvVersion = (TextView) bindings[6];
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces pending bits, which is harmless because 0x8 passes all
                // three masks (0xd, 0xe and 0xc).
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and changes nothing.
        if (BR.fragment == variableId) {
            setFragment((MyFragment) variable);
            return true;
        }
        return false;
    }

    public void setFragment(@Nullable MyFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x4 passes all three masks, so a new fragment rebinds the switch, the version text
            // and the clicks. A null fragment unchecks the switch, clears the text and passes null
            // to each click binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change; slot n sets flag 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                    // Example: versionText changes in slot 1, giving 1L << 1 = 0x2, so the next
                    // pass rebinds only the version text, as 0x2 & 0xd and 0x2 & 0xc are 0.
                    // Returning true makes the base class schedule that pass.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentEnabledGet = false;
        String fragmentVersionTextGet = null;
        MyFragment fragment = this.fragment;

        // 0xd is enabled (0x1), fragment (0x4) and invalidateAll (0x8); with no fragment or field
        // the switch is set to false.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean fragmentEnabled = fragment != null ? fragment.enabled : null;
                // Moves slot 0's listener to the current fragment's field, or drops it when there
                // is none, so a replaced fragment's field stops triggering rebinds.
                updateRegistration(0, fragmentEnabled);
                if (fragmentEnabled != null) {
                    fragmentEnabledGet = fragmentEnabled.get();
                }
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPush, fragmentEnabledGet);
        }
        // 0xe is versionText (0x2), fragment and invalidateAll; with no fragment or field the text
        // is cleared to null.
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<String> fragmentVersionText = fragment != null ? fragment.versionText : null;
                updateRegistration(1, fragmentVersionText);
                if (fragmentVersionText != null) {
                    fragmentVersionTextGet = fragmentVersionText.get();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, fragmentVersionTextGet);
        }
        // Keys 0 to 3 depend only on the fragment, so field changes never rebind them.
        if ((dirtyFlags & 0xcL) != 0) {
            BindData.bindClick(this.tvPrivacy, fragment, 0);
            BindData.bindClick(this.tvAgreement, fragment, 1);
            BindData.bindClick(this.tvAbout, fragment, 2);
            BindData.bindClick(this.llPush, fragment, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.enabled
        flag 1 (0x2L): fragment.versionText
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
