/*
 * Drives the timer screen from a TimerViewModel's five ObservableFields and from a TimerActivity.
 * The setters and onFieldChange set dirty bits and request a rebind. executeBindings copies and
 * clears the bits, re-registers and reads only the observables those bits cover, then writes the
 * affected views using the same masks. The start text and two visibilities come from checked,
 * active and finished; the time text and the progress bar each come from one field. Three reusable
 * listeners send start, reset and stop clicks to the view model, and the start click also carries
 * the text of the hour, minute and second fields.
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
 * Binds R.layout.activity_timer to a TimerViewModel and a TimerActivity. Dirty bits: 0x1 checked,
 * 0x2 active, 0x4 timeText, 0x8 progress, 0x10 finished, 0x20 viewModel, 0x40 timerActivity,
 * 0x80 full rebind.
 */
public class ActivityTimerBindingImpl extends ActivityTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go in slots 9 to 13, after the nine tagged
        // views; the constructor reads the hour, minute and second fields from slots 11 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.layout_controls, 10);
        sViewsWithIds.put(R.id.tv_hour, 11);
        sViewsWithIds.put(R.id.tv_min, 12);
        sViewsWithIds.put(R.id.tv_sec, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView tvHour;
    @NonNull
    private final android.widget.TextView tvMin;
    @NonNull
    private final android.widget.TextView tvSec;
    // variables
    private OnClickListenerImpl mViewModelOnStartClick;
    private OnClickListenerImpl1 mViewModelOnResetClick;
    private OnClickListenerImpl2 mViewModelOnStopClick;

    public ActivityTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 8 are tagged bound views, 9 to 13 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per ObservableField of the view model; the other arguments
        // are views the parent class holds, cast from their slot indices.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutTimer.setTag(null);
        this.frameContent.setTag(null);
        this.textTime.setTag(null);
        this.textStart.setTag(null);
        this.textReset.setTag(null);
        this.textStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // These three are read, not bound: the start listener passes their text to the view model
        // on each click.
        this.tvHour = (android.widget.TextView) bindings[11];
        this.tvMin = (android.widget.TextView) bindings[12];
        this.tvSec = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every executeBindings mask, so this single bit redoes all views,
                // registrations and listeners.
                mDirtyFlags = 0x80L;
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
        // BR.model selects the view model and BR.activity the timer activity; any other id returns
        // false and leaves both unchanged.
        if (BR.model == variableId) {
            setViewModel((com.velvolor.clean.nature.viewmodel.TimerViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setTimerActivity((com.velvolor.clean.nature.ui.activities.TimerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.TimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except 0xc0, so a new view model re-registers all five
            // observables, recomputes every value and rebuilds the three listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTimerActivity(@Nullable com.velvolor.clean.nature.ui.activities.TimerActivity TimerActivity) {
        this.mTimerActivity = TimerActivity;
        synchronized(this) {
            // 0x40 reaches only the 0xc0 block, so a new activity redoes just the click binding on
            // view slot 1.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 checked, 1 active, 2 timeText, 3 progress, 4 finished; each sets its own dirty bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                    // Example: slot 3 (progress) gives 1 << 3 = 0x8, which only the 0xa8 blocks
                    // test.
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
            // Read and cleared under the lock, so a change made during this pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.viewmodel.TimerViewModel viewModel = mViewModel;
        com.velvolor.clean.nature.ui.activities.TimerActivity timerActivity = mTimerActivity;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFinished = null;
        boolean checked = false;
        boolean active = false;
        boolean finished = false;
        java.lang.String viewModelTimeTextGet = null;
        int viewModelProgressInt = 0;
        java.lang.String textStartText = null;
        int activeVisible = 0;
        int activeGone = 0;
        OnClickListenerImpl viewModelOnStartClick = null;
        OnClickListenerImpl1 viewModelOnResetClick = null;
        OnClickListenerImpl2 viewModelOnStopClick = null;

        // 0xbf is every bit except 0x40, so a change to timerActivity alone skips all view model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {

                // 0xb3: checked, active, finished, viewModel or full rebind.
                if ((dirtyFlags & 0xb3L) != 0) {
                    // checked, active and finished are fetched together because the start text and
                    // both visibilities depend on all three. A null view model passes null to
                    // updateRegistration, which drops those slots and leaves all three values
                    // false.
                    if (viewModel != null) {
                        viewModelChecked = viewModel.checked;
                        viewModelActive = viewModel.active;
                        viewModelFinished = viewModel.finished;
                    }
                    updateRegistration(0, viewModelChecked);
                    updateRegistration(1, viewModelActive);
                    updateRegistration(4, viewModelFinished);
                    if (viewModelChecked != null) {
                        // safeUnbox turns a null Boolean into false, so a field that was never set
                        // reads as false.
                        checked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked.get());
                    }
                    if (viewModelActive != null) {
                        active = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActive.get());
                    }
                    if (viewModelFinished != null) {
                        finished = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinished.get());
                    }
                        // read viewModel.finished ? @string/timer_start : (viewModel.checked ? @string/timer_pause : (viewModel.active ? @string/timer_resume : @string/timer_start))
                        textStartText = this.textStart.getResources().getString(finished ? R.string.timer_start : (checked ? R.string.timer_pause : (active ? R.string.timer_resume : R.string.timer_start)));
                        // The two visibilities are opposites: frameContent shows while active, and
                        // layoutTimer shows otherwise. Example: finished false, checked false and
                        // active true give timer_resume, frameContent VISIBLE and layoutTimer
                        // GONE.
                        activeVisible = active ? android.view.View.VISIBLE : android.view.View.GONE;
                        activeGone = active ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        viewModelTimeText = viewModel.timeText;
                    }
                    // Slot 2 is re-registered even when the view model is null, which detaches the
                    // old timeText observer and leaves the text null.
                    updateRegistration(2, viewModelTimeText);
                    if (viewModelTimeText != null) {
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(3, viewModelProgress);
                    // The cast truncates toward zero, so a progress of 42.9 sets the bar to 42; a
                    // null value becomes 0.
                    if (viewModelProgress != null) {
                        // read (int) viewModel.progress
                        viewModelProgressInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.get());
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (viewModel != null) {
                        // Each listener is created once and then reused, and setValue swaps in the
                        // current view model. With a null view model all three stay null, and the
                        // three views end up with no click listener.
                        viewModelOnStartClick = (((mViewModelOnStartClick == null) ? (mViewModelOnStartClick = new OnClickListenerImpl()) : mViewModelOnStartClick).setValue(viewModel));
                        viewModelOnResetClick = (((mViewModelOnResetClick == null) ? (mViewModelOnResetClick = new OnClickListenerImpl1()) : mViewModelOnResetClick).setValue(viewModel));
                        viewModelOnStopClick = (((mViewModelOnStopClick == null) ? (mViewModelOnStopClick = new OnClickListenerImpl2()) : mViewModelOnStopClick).setValue(viewModel));
                    }
                }
        }
        // The writes use the same masks as the reads above, so a view is touched only when a value
        // it depends on was recomputed.
        if ((dirtyFlags & 0xb3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStart, textStartText);
            this.frameContent.setVisibility(activeVisible);
            this.layoutTimer.setVisibility(activeGone);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView4.setProgress(viewModelProgressInt);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.textStart.setOnClickListener(viewModelOnStartClick);
            this.textReset.setOnClickListener(viewModelOnResetClick);
            this.textStop.setOnClickListener(viewModelOnStopClick);
        }
        // Runs only for a timerActivity change or a full rebind, passing the activity and key 0 to
        // BindData.bindClick for view slot 1.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, timerActivity, 0);
        }
    }
    /**
     * Forwards a click to onStartClick with the duration typed into the hour, minute and second
     * fields.
     */
    public class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this value directly; setValue returns null for a null value, so
         * executeBindings never attaches a listener that holds null.
         */
        private com.velvolor.clean.nature.viewmodel.TimerViewModel value;
        public OnClickListenerImpl setValue(com.velvolor.clean.nature.viewmodel.TimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The class is not static because it reads the enclosing binding's tvHour, tvMin and
            // tvSec at click time, so the view model receives whatever text those fields hold at
            // that moment.
            this.value.onStartClick(tvHour.getText(), tvMin.getText(), tvSec.getText());
        }
    }
    /**
     * Static, unlike the start listener, because it needs no enclosing views; it forwards a click
     * to onResetClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velvolor.clean.nature.viewmodel.TimerViewModel value;
        public OnClickListenerImpl1 setValue(com.velvolor.clean.nature.viewmodel.TimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick();
        }
    }
    /**
     * Forwards a click to onStopClick, with the same null rule in setValue as the other two
     * listeners.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velvolor.clean.nature.viewmodel.TimerViewModel value;
        public OnClickListenerImpl2 setValue(com.velvolor.clean.nature.viewmodel.TimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStopClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.active
        flag 2 (0x4L): viewModel.timeText
        flag 3 (0x8L): viewModel.progress
        flag 4 (0x10L): viewModel.finished
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): timerActivity
        flag 7 (0x80L): null
    flag mapping end*/
}
