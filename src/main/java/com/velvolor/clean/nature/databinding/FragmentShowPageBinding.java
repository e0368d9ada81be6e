/*
 * Loads an image view from a ShowPageFragment's path field. setFragment and changes to path set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits and, since every bit passes its one mask, re-reads path and calls
 * BindUtil.loadImage.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.velvolor.clean.nature.BR;

/**
 * Binds ShowPageFragment (variable id 4) to R.layout.fragment_show_page_qf: the image view loads
 * fragment.path and reloads when that field changes.
 */
public class FragmentShowPageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private com.velvolor.clean.nature.ui.fragments.ShowPageFragment mFragment;

    public FragmentShowPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries: the frame at 0 and the image view at 1, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShowPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: fragment.path.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits; any one bit is enough to reload the image.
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
        // Any id other than BR.fragment returns false and changes nothing.
        if (BR.fragment == variableId) {
            setFragment((com.velvolor.clean.nature.ui.fragments.ShowPageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.velvolor.clean.nature.ui.fragments.ShowPageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // A new fragment reloads the image from that fragment's path; with a null fragment, or
            // one without a path, loadImage receives null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Example: path.set on the current fragment arrives with localFieldId 0 and
                    // fieldId 0 and marks 0x1, so the next pass loads the new path.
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
            // Zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.fragments.ShowPageFragment Fragment = mFragment;
        ObservableField<java.lang.String> fragmentPath = null;
        java.lang.String fragmentPathGet = null;

        // 0x7 covers path (0x1), fragment (0x2) and invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (Fragment != null) {
                    fragmentPath = Fragment.path;
                }
                // Moves slot 0's listener to the current path field, or drops it when there is
                // none, so a replaced fragment's path stops triggering reloads.
                updateRegistration(0, fragmentPath);
                if (fragmentPath != null) {
                    fragmentPathGet = fragmentPath.get();
                }
            // Receives null when the fragment or its path is missing; the last argument is always
            // null here.
            com.tortazo.image.BindUtil.loadImage(this.mboundView1, fragmentPathGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.path
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
