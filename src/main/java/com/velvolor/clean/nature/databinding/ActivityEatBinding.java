/*
 * Abstract binding of the eat screen, holding its frame, start image and wheel. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_eat, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setActivity and
 * setViewModel, storing into the protected fields that the getters read back.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.EatActivity;
import com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView;
import com.velvolor.clean.nature.viewmodel.ToggleViewModel;
import com.suixiang.gongju.R;

/**
 * Abstract binding for R.layout.activity_eat, exposing the frame, the start image and the wheel,
 * with bindable activity and viewModel.
 */
public abstract class ActivityEatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView eatStart;

  @NonNull
  public final WheelView wheel;

  @Bindable
  protected EatActivity activity;

  @Bindable
  protected ToggleViewModel viewModel;

  /**
   * The subclass maps the views from the inflated root and passes them in; _localFieldCount is how
   * many observable slots the subclass may register through updateRegistration.
   */
  protected ActivityEatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView eatStart, WheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.eatStart = eatStart;
    this.wheel = wheel;
  }

  public abstract void setActivity(@Nullable EatActivity activity);

  @Nullable
  public EatActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable ToggleViewModel viewModel);

  @Nullable
  public ToggleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached, for the
    // caller to place.
    return ViewDataBinding.<ActivityEatBinding>inflateInternal(inflater, R.layout.activity_eat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityEatBinding>inflateInternal(inflater, R.layout.activity_eat, root, attachToRoot, component);
  }

  public static ActivityEatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEatBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_eat, and the cast assumes the view was inflated
    // from that layout.
    return (ActivityEatBinding)bind(component, view, R.layout.activity_eat);
  }
}
