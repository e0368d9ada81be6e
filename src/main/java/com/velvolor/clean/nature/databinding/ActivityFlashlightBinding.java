/*
 * Declares the view fields and bindable variables that the generated subclass fills and binds. The
 * subclass passes its view lookups to this constructor and implements both setters; the getters
 * here just return the stored fields.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.FlashlightActivity;
import com.velvolor.clean.nature.viewmodel.FlashlightViewModel;

/**
 * Abstract binding for R.layout.activity_flashlight, exposing the frame and the three toggle
 * images, with bindable activity and viewModel.
 */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView shineImage;

  @NonNull
  public final ImageView timeImage;

  /**
   * Stays null until setActivity is called, and the subclass reads it on each binding pass.
   */
  @Bindable
  protected FlashlightActivity activity;

  @Bindable
  protected FlashlightViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 3, one per blink or
   * torch flag.
   */
  protected ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView flashImage, ImageView shineImage, ImageView timeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.flashImage = flashImage;
    this.shineImage = shineImage;
    this.timeImage = timeImage;
  }

  public abstract void setActivity(@Nullable FlashlightActivity activity);

  @Nullable
  public FlashlightActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable FlashlightViewModel viewModel);

  @Nullable
  public FlashlightViewModel getViewModel() {
    return viewModel;
  }
}
