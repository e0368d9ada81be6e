/*
 * Mirrors three observables of a ShowLed onto the screen: text and text color onto the marquee,
 * and background color onto the root frame. setActivity and invalidateAll raise bits 0x8 and 0x10,
 * and a change to a registered observable reaches onFieldChange, which raises that slot's bit 0x1,
 * 0x2 or 0x4. Each of these requests a rebind. executeBindings snapshots and clears the bits, then
 * for each slot whose own, activity or full bit is set, it rereads the observable, re-registers
 * the listener on it and writes the view. The click binding on the button is redone only when the
 * activity changes or on a full pass.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.activities.ShowLed;
import com.velvolor.clean.nature.ui.widgets.MarqueeTextView;
import com.velvolor.clean.nature.ui.widgets.MineFloatingButton;
import com.velvolor.clean.nature.BR;

/**
 * Binding for R.layout.activity_nature_show_led: the root takes activity.backgroundColor, the
 * marquee activity.text and activity.textColor, and a click on the floating button gives key 0.
 */
public class ActivityNatureShowLedBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MineFloatingButton fab;
    @NonNull
    public final MarqueeTextView mtv;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    protected ShowLed activity;

    public ActivityNatureShowLedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the marquee in 1, the button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNatureShowLedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: text, textColor, backgroundColor.
        super(bindingComponent, root, 3);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtv = (MarqueeTextView) bindings[1];
        this.mtv.setTag(null);
        this.fab = (MineFloatingButton) bindings[2];
        this.fab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every block in executeBindings, so it is assigned rather than
                // ORed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this reports pending work even before the constructor's
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.activity == variableId) {
            setActivity((ShowLed) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable ShowLed Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so replacing the activity rereads all
            // three observables and rebinds the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change; slot n sets flag 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    // For example, a backgroundColor change arrives as slot 2 and sets 0x4, which
                    // only the 0x1c block tests.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityTextGet = null;
        int activityTextColorGet = 0;
        int activityBackgroundColorGet = 0;
        // The field is read once into a local, so one pass uses a single activity even if
        // setActivity runs meanwhile.
        ShowLed activity = this.activity;

        // 0x19 = text (0x1) + activity (0x8) + full (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<String> activityText = activity != null ? activity.text : null;
                // This also runs when the value is null. It moves the slot's listener off the
                // previous activity's observable, so that observable stops causing rebinds.
                updateRegistration(0, activityText);
                if (activityText != null) {
                    activityTextGet = activityText.get();
                }
                // A null activity or text passes null, which clears the marquee.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtv, activityTextGet);
        }
        // 0x1a = textColor (0x2) + activity (0x8) + full (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableInt activityTextColor = activity != null ? activity.textColor : null;
                updateRegistration(1, activityTextColor);
                if (activityTextColor != null) {
                    activityTextColorGet = activityTextColor.get();
                }
                // Without an activity or textColor the color stays 0, which as an ARGB value is
                // fully transparent.
                this.mtv.setTextColor(activityTextColorGet);
        }
        // 0x1c = backgroundColor (0x4) + activity (0x8) + full (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableInt activityBackgroundColor = activity != null ? activity.backgroundColor : null;
                updateRegistration(2, activityBackgroundColor);
                if (activityBackgroundColor != null) {
                    activityBackgroundColorGet = activityBackgroundColor.get();
                }
                // As with the text color, a missing observable gives 0, a transparent background.
                this.rootLayout.setBackgroundColor(activityBackgroundColorGet);
        }
        // The click binding depends only on the activity (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            BindData.bindClick(this.fab, activity, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.text
        flag 1 (0x2L): activity.textColor
        flag 2 (0x4L): activity.backgroundColor
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
