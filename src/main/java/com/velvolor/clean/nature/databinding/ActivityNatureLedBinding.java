/*
 * Abstract binding of the LED screen: the concrete subclass finds the text box, the root, the back
 * image, the three rows, and the size and rate seek bars, then passes them to the constructor,
 * which keeps them in final fields. setLed is left to that subclass, which stores the Led in the
 * protected led field that getLed returns.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.Led;

/**
 * Abstract binding for R.layout.activity_nature_led: the text box, the two rows and title bar
 * found by id (ll1, ll2, ll_color), the size and rate seek bars, and the bindable led.
 */
public abstract class ActivityNatureLedBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout ll1Layout;

  @NonNull
  public final LinearLayout ll2Layout;

  @NonNull
  public final LinearLayout llColorLayout;

  @NonNull
  public final SeekBar textSizeSeekBar;

  @NonNull
  public final SeekBar rateSeekBar;

  @Bindable
  protected Led led;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views follow in the
   * same order as the fields.
   */
  protected ActivityNatureLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ConstraintLayout rootLayout, ImageView backImage, LinearLayout ll1Layout,
      LinearLayout ll2Layout, LinearLayout llColorLayout, SeekBar textSizeSeekBar, SeekBar rateSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.ll1Layout = ll1Layout;
    this.ll2Layout = ll2Layout;
    this.llColorLayout = llColorLayout;
    this.textSizeSeekBar = textSizeSeekBar;
    this.rateSeekBar = rateSeekBar;
  }

  /**
   * The subclass stores the Led here and schedules the rebind of whatever the layout binds to it.
   */
  public abstract void setLed(@Nullable Led led);

  @Nullable
  public Led getLed() {
    return led;
  }
}
