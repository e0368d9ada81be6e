/*
 * Holds typed references to the views of the activity_timer layout, plus two bindable variables: a
 * TimerActivity and a TimerViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_timer, fills in the default
 * binding component when the caller gives none, and casts the result to this type. The getters
 * read the protected fields directly. The setters are abstract, so a concrete subclass decides how
 * assigning a variable marks the layout for rebinding.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.TimerActivity;
import com.velvolor.clean.nature.viewmodel.TimerViewModel;
import com.suixiang.gongju.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTimerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final ConstraintLayout layoutControls;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textReset;

  @NonNull
  public final TextView textStop;

  /**
   * Null until a setter assigns it; getTimerActivity then returns it as is, possibly null.
   */
  @Bindable
  protected TimerActivity mTimerActivity;

  /**
   * Same pattern as mTimerActivity: null until setViewModel assigns it, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected TimerViewModel mViewModel;

  /**
   * Called by a concrete subclass with views already looked up from the layout. _localFieldCount
   * goes unchanged to ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTimer, ConstraintLayout layoutControls,
      ConstraintLayout layoutBottom, FrameLayout frameContent, TextView textTime,
      TextView textStart, TextView textReset, TextView textStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTimer = layoutTimer;
    this.layoutControls = layoutControls;
    this.layoutBottom = layoutBottom;
    this.frameContent = frameContent;
    this.textTime = textTime;
    this.textStart = textStart;
    this.textReset = textReset;
    this.textStop = textStop;
  }

  @Nullable
  public TimerActivity getTimerActivity() {
    return mTimerActivity;
  }

  public abstract void setTimerActivity(@Nullable TimerActivity timerActivity);

  @Nullable
  public TimerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TimerViewModel viewModel);

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The bindingComponent overload is deprecated, so these non-deprecated entry points supply
    // DataBindingUtil's default component instead of asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into the
    // window or a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer, root, attachToRoot, bindingComponent);
  }

  public static ActivityTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was produced from activity_timer, so the binding returned for it
    // is of this type.
    return (ActivityTimerBinding)bind(bindingComponent, view, R.layout.activity_timer);
  }
}
