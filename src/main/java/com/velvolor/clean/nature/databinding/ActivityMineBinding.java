/*
 * Declares the abstract binding for the activity_mine layout, exposing its FrameLayout and a
 * bindable MyActivity variable whose setter a concrete subclass supplies. Each inflate and bind
 * overload that takes no component delegates to the deprecated overload, passing DataBindingUtil's
 * default component. The deprecated overloads hand R.layout.activity_mine to the ViewDataBinding
 * machinery.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.MyActivity;
import com.suixiang.gongju.R;

public abstract class ActivityMineBinding extends  ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;
  /**
   * Read back by getActivity. It stays null until a subclass assigns it.
   */
  @Bindable
  protected MyActivity activity;

  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
  }

  public abstract void setActivity(@Nullable MyActivity activity);

  @Nullable
  public MyActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree from activity_mine and returns the binding created for
    // it. root only supplies layout params unless attachToRoot is true, in which case the tree is
    // added to it.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree, so the caller must attach the binding's
    // root view.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_mine, the layout id given to
    // the lookup.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
