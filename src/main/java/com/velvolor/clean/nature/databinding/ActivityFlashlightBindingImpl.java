/*
 * Keeps a flashlight screen in step with a FlashlightViewModel and a FlashlightActivity: three
 * images show open or closed icons from the view model's observable booleans and forward clicks to
 * it, and one more image takes a click bound with the activity. Setters and observable changes OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots
 * and clears the flags, reads only the parts whose bits are set, re-registers the three booleans
 * in slots 0 to 2, and applies icons, clicks and the status-bar margin. The constructor maps six
 * views from the root and schedules a full rebind.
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
 * Binds a layout of a frame, three toggle images and one more image to a FlashlightViewModel and a
 * FlashlightActivity. Dirty bits: 0x1 slowBlinkEnabled, 0x2 torchSwitch, 0x4 fastBlinkEnabled, 0x8
 * viewModel, 0x10 activity, 0x20 full rebind.
 */
public class ActivityFlashlightBindingImpl extends ActivityFlashlightBinding  {

    /**
     * No included layouts and no views found by id, so mapBindings locates the six views by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at binding index 2, whose click is bound with the activity rather than the view
     * model.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOnSlowBlinkClick;
    /**
     * The three listeners are created once and reused on later rebinds through setValue, so a new
     * view model only swaps the target they call.
     */
    private OnClickListenerImpl1 mViewModelOnFastBlinkClick;
    private OnClickListenerImpl2 mViewModelOnTorchToggle;

    public ActivityFlashlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of six views indexed by binding tag,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFlashlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 slowBlinkEnabled, 1 torchSwitch, 2
        // fastBlinkEnabled.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.frameLayout.setTag(null);
        this.flashImage.setTag(null);
        this.shineImage.setTag(null);
        this.timeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Schedules the first full bind, so the icons show their closed state even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: every mask tested in executeBindings (0x2f,
                // 0x29, 0x28, 0x2a, 0x2c, 0x20, 0x30) contains 0x20, so this bit alone runs every
                // branch.
                mDirtyFlags = 0x20L;
        }
        // requestRebind defers executeBindings, so several setter calls in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags stay non-zero from any setter or observable change until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.model == variableId) {
            setViewModel((com.velvolor.clean.nature.viewmodel.FlashlightViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.velvolor.clean.nature.ui.activities.FlashlightActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.FlashlightViewModel ViewModel) {
        // The field is written before the flag, so the pass that sees 0x8 reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks 0x29, 0x28, 0x2a and 0x2c, so a new view model refreshes all
            // three icons and all three listeners.
            mDirtyFlags |= 0x8L;
        }
        // The view model is announced under BR.model, the same id setVariable accepts for it.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.velvolor.clean.nature.ui.activities.FlashlightActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so a new activity rebinds just the click of mboundView2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 slowBlinkEnabled, 1 torchSwitch,
        // 2 fastBlinkEnabled. Unknown slots cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSlowBlinkEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTorchSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFastBlinkEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlowBlinkEnabled(androidx.databinding.ObservableBoolean viewModelSlowBlinkEnabled, int fieldId) {
        // ObservableBoolean.set notifies with field id 0; returning true tells the base class to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTorchSwitch(androidx.databinding.ObservableBoolean viewModelTorchSwitch, int fieldId) {
        // Sets only 0x2, so a torch change redraws the shine icon and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastBlinkEnabled(androidx.databinding.ObservableBoolean viewModelFastBlinkEnabled, int fieldId) {
        // Sets only 0x4, so a fast-blink change redraws the time icon and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; a change arriving during the pass sets
        // fresh bits and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: every boolean reads false, so each icon
        // shows its closed image and every listener stays null.
        int timeImageSrc = 0;
        androidx.databinding.ObservableBoolean viewModelSlowBlinkEnabled = null;
        androidx.databinding.ObservableBoolean viewModelTorchSwitch = null;
        com.velvolor.clean.nature.ui.activities.FlashlightActivity activity = this.activity;
        int flashImageSrc = 0;
        boolean viewModelSlowBlinkEnabledGet = false;
        com.velvolor.clean.nature.viewmodel.FlashlightViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelFastBlinkEnabled = null;
        int shineImageSrc = 0;
        boolean viewModelFastBlinkEnabledGet = false;
        boolean viewModelTorchSwitchGet = false;

        OnClickListenerImpl viewModelOnSlowBlinkClick = null;
        OnClickListenerImpl2 viewModelOnTorchToggle = null;
        OnClickListenerImpl1 viewModelOnFastBlinkClick = null;


        // 0x2f is the union of the full-rebind, view-model and three boolean bits; an
        // activity-only change (0x10) skips this block.
        if ((dirtyFlags & 0x2fL) != 0) {


                // 0x29 = full rebind 0x20 | viewModel 0x8 | slowBlinkEnabled 0x1. A new view model or
                // a slowBlinkEnabled change refreshes the flash icon.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.slowBlinkEnabled
                        viewModelSlowBlinkEnabled = viewModel.slowBlinkEnabled;
                    }
                    // Registering slot 0 routes later changes of this boolean to
                    // onChangeSlowBlinkEnabled; passing null when there is no view model drops the
                    // old observer.
                    updateRegistration(0, viewModelSlowBlinkEnabled);

                    if (viewModelSlowBlinkEnabled != null) {
                        // read viewModel.slowBlinkEnabled.get()
                        viewModelSlowBlinkEnabledGet = viewModelSlowBlinkEnabled.get();
                    }
                    // Bits 0x80 and 0x40 record which icon branch was taken, as listed in the flag
                    // mapping.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(viewModelSlowBlinkEnabledGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.slowBlinkEnabled.get() ? @mipmap/icon_flash_open : @mipmap/icon_flash_close
                        flashImageSrc = ((viewModelSlowBlinkEnabledGet) ? (R.mipmap.icon_flash_open) : (R.mipmap.icon_flash_close));
                }
                // 0x28 is full rebind or view model only, so toggling a boolean never rebuilds the
                // listeners.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onSlowBlinkClick
                            viewModelOnSlowBlinkClick = (((mViewModelOnSlowBlinkClick == null) ? (mViewModelOnSlowBlinkClick = new OnClickListenerImpl()) : mViewModelOnSlowBlinkClick).setValue(viewModel));
                            // read viewModel::onFastBlinkClick
                            viewModelOnFastBlinkClick = (((mViewModelOnFastBlinkClick == null) ? (mViewModelOnFastBlinkClick = new OnClickListenerImpl1()) : mViewModelOnFastBlinkClick).setValue(viewModel));
                            // read viewModel::onTorchToggle
                            viewModelOnTorchToggle = (((mViewModelOnTorchToggle == null) ? (mViewModelOnTorchToggle = new OnClickListenerImpl2()) : mViewModelOnTorchToggle).setValue(viewModel));
                        }
                }
                // 0x2a = 0x20 | 0x8 | torchSwitch 0x2.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.torchSwitch
                        viewModelTorchSwitch = viewModel.torchSwitch;
                    }
                    // Slot 1 routes later torchSwitch changes to onChangeTorchSwitch.
                    updateRegistration(1, viewModelTorchSwitch);

                    if (viewModelTorchSwitch != null) {
                        // read viewModel.torchSwitch.get()
                        viewModelTorchSwitchGet = viewModelTorchSwitch.get();
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(viewModelTorchSwitchGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.torchSwitch.get() ? @mipmap/icon_shine_open : @mipmap/icon_shine_close
                        shineImageSrc = ((viewModelTorchSwitchGet) ? (R.mipmap.icon_shine_open) : (R.mipmap.icon_shine_close));
                }
                // 0x2c = 0x20 | 0x8 | fastBlinkEnabled 0x4.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fastBlinkEnabled
                        viewModelFastBlinkEnabled = viewModel.fastBlinkEnabled;
                    }
                    // Slot 2 routes later fastBlinkEnabled changes to onChangeFastBlinkEnabled.
                    updateRegistration(2, viewModelFastBlinkEnabled);

                    if (viewModelFastBlinkEnabled != null) {
                        // read viewModel.fastBlinkEnabled.get()
                        viewModelFastBlinkEnabledGet = viewModelFastBlinkEnabled.get();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(viewModelFastBlinkEnabledGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.fastBlinkEnabled.get() ? @mipmap/icon_time_open : @mipmap/icon_time_close
                        timeImageSrc = ((viewModelFastBlinkEnabledGet) ? (R.mipmap.icon_time_open) : (R.mipmap.icon_time_close));
                }
        }
        // The apply steps test the same masks as the reads above, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.flashImage, viewModelOnSlowBlinkClick);
            com.tortazo.databinding.BindData.bindClick(this.shineImage, viewModelOnTorchToggle);
            com.tortazo.databinding.BindData.bindClick(this.timeImage, viewModelOnFastBlinkClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.tortazo.databinding.BindData.bindSrc(this.flashImage, flashImageSrc);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on a full rebind (0x20), from construction or invalidateAll, does the frame get
            // a top margin of the status bar height.
            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.tortazo.databinding.BindData.bindSrc(this.shineImage, shineImageSrc);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.tortazo.databinding.BindData.bindSrc(this.timeImage, timeImageSrc);
        }
        // 0x30 is a full rebind or a new activity.
        if ((dirtyFlags & 0x30L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView2, activity, 0);
        }
    }
    /**
     * Each listener holds the view model from its last setValue and forwards the click to one of
     * its methods; setValue returns null for a null view model, so the view is bound with no
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velvolor.clean.nature.viewmodel.FlashlightViewModel value;
        public OnClickListenerImpl setValue(com.velvolor.clean.nature.viewmodel.FlashlightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model set by the most recent setValue, which may be newer than the
            // one present when the click was bound.
            this.value.onSlowBlinkClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velvolor.clean.nature.viewmodel.FlashlightViewModel value;
        public OnClickListenerImpl1 setValue(com.velvolor.clean.nature.viewmodel.FlashlightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFastBlinkClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velvolor.clean.nature.viewmodel.FlashlightViewModel value;
        public OnClickListenerImpl2 setValue(com.velvolor.clean.nature.viewmodel.FlashlightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTorchToggle(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.slowBlinkEnabled
        flag 1 (0x2L): viewModel.torchSwitch
        flag 2 (0x4L): viewModel.fastBlinkEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.slowBlinkEnabled.get() ? @mipmap/icon_flash_open : @mipmap/icon_flash_close
        flag 7 (0x80L): viewModel.slowBlinkEnabled.get() ? @mipmap/icon_flash_open : @mipmap/icon_flash_close
        flag 8 (0x100L): viewModel.fastBlinkEnabled.get() ? @mipmap/icon_time_open : @mipmap/icon_time_close
        flag 9 (0x200L): viewModel.fastBlinkEnabled.get() ? @mipmap/icon_time_open : @mipmap/icon_time_close
        flag 10 (0x400L): viewModel.torchSwitch.get() ? @mipmap/icon_shine_open : @mipmap/icon_shine_close
        flag 11 (0x800L): viewModel.torchSwitch.get() ? @mipmap/icon_shine_open : @mipmap/icon_shine_close
    flag mapping end*/
}
