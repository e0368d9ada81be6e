/*
 * Abstract data-binding holder for the color picker dialog layout. It exposes the plate view and
 * the image view, plus a bindable viewModel that a concrete subclass stores through setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_nature_color_picker. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.color.plate.ColorPickerDialog;
import com.velvolor.clean.nature.ui.color.plate.ColorPlateView;
import com.suixiang.gongju.R;

public abstract class ColorPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ColorPlateView colorPlateView;

  @NonNull
  public final ImageView imageView;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns whatever was last
   * stored, and null before any call.
   */
  @Bindable
  protected ColorPickerDialog viewModel;

  /**
   * The two views arrive already located in the inflated root by the subclass, so these final
   * fields are never null after construction.
   */
  protected ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPlateView colorPlateView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPlateView = colorPlateView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable ColorPickerDialog viewModel);

  @Nullable
  public ColorPickerDialog getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ColorPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorPickerDialogBinding>inflateInternal(inflater, R.layout.dialog_nature_color_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorPickerDialogBinding>inflateInternal(inflater, R.layout.dialog_nature_color_picker, null, false, component);
  }

  @Deprecated
  public static ColorPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding created for this layout is cast to this type, so the view passed in must come
    // from dialog_nature_color_picker.
    return (ColorPickerDialogBinding)bind(component, view, R.layout.dialog_nature_color_picker);
  }
}
