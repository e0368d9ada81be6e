/*
 * Binds the clean guide screen to a GuideCleanFragment; setting the guide marks flag 0x8, and
 * executeBindings reads its three observable fields, its adapter and its click target. Each
 * observable is registered in its own slot through updateRegistration. A later change to it
 * therefore reaches onFieldChange with that slot and sets only its own flag, and the next pass
 * redraws just the views that depend on it. The lock on this guards mDirtyFlags, which is shared
 * by the setters, the observer callbacks and the binding pass.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.ui.fragments.GuideCleanFragment;
import com.zaldelix.clean.ModelBindings;

/**
 * Binding for R.layout.guide_clean: guide.sizeText, guide.progressText, the bar at guide.progress,
 * the list of guide.adapter and the button giving click key 0.
 */
public class GuideCleanBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvGuide;
    @NonNull
    public final TextView tvDone;
    @Nullable
    protected GuideCleanFragment guide;

    public GuideCleanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the bound views in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private GuideCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: sizeText, progressText, progress.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.tvSize = (TextView) bindings[1];
        this.tvSize.setTag(null);
        this.tvProgress = (TextView) bindings[2];
        this.tvProgress.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.rvGuide = (RecyclerView) bindings[4];
        this.rvGuide.setTag(null);
        this.tvDone = (TextView) bindings[5];
        this.tvDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 flag, which every mask in executeBindings includes, so one
                // full pass redraws all five views.
                mDirtyFlags = 0x10L;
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
        if (ModelBindings.guide == variableId) {
            this.guide = (GuideCleanFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(ModelBindings.guide);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change; slot n sets flag 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    // For example, a change to progressText, registered in slot 1, sets 0x2; only
                    // the 0x1a mask matches it, so only tvProgress is redrawn.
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
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideCleanFragment guide = this.guide;
        // 0x19 covers sizeText (0x1), a new guide (0x8) and a full invalidation (0x10); with no
        // guide, the registration in slot 0 is cleared and the text is set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> guideSizeText = guide != null ? guide.sizeText : null;
            updateRegistration(0, guideSizeText);
            TextViewBindingAdapter.setText(this.tvSize, guideSizeText != null ? guideSizeText.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> guideProgressText = guide != null ? guide.progressText : null;
            updateRegistration(1, guideProgressText);
            TextViewBindingAdapter.setText(this.tvProgress, guideProgressText != null ? guideProgressText.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Integer> guideProgress = guide != null ? guide.progress : null;
            updateRegistration(2, guideProgress);
            Integer guideProgressGet = guideProgress != null ? guideProgress.get() : null;
            // A null guide, field or value shows progress 0 rather than unboxing null.
            this.progressBar.setProgress(guideProgressGet != null ? guideProgressGet : 0);
        }
        // 0x18 leaves out the three observables, so the adapter and the done button's click
        // binding with key 0 are redone only for a new guide or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvGuide.setAdapter(guide != null ? guide.adapter : null);
            BindData.bindClick(this.tvDone, guide, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide.sizeText
        flag 1 (0x2L): guide.progressText
        flag 2 (0x4L): guide.progress
        flag 3 (0x8L): guide
        flag 4 (0x10L): null
    flag mapping end*/
}
