/*
 * Holds the views of a home-fragment layout and a HomeFragment variable for a subclass that
 * implements setFragment. The subclass's constructor passes in the views it found and its
 * observable slot count. This class only stores them, and getFragment returns mFragment as the
 * subclass leaves it.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.fragments.HomeFragment;

/**
 * Abstract binding for R.layout.fragment_home_qf: the views with ids and the fragment variable;
 * FontFragmentBindingImpl binds the option clicks.
 */
public abstract class FontFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;
  @NonNull
  public final ConstraintLayout clTop;
  @NonNull
  public final ImageView ivBottomFont;
  @NonNull
  public final ImageView ivFont;
  @NonNull
  public final ImageView optionOne;
  @NonNull
  public final ImageView optionFour;
  @NonNull
  public final ImageView optionThree;
  @NonNull
  public final ImageView optionTwo;
  @NonNull
  public final ImageView ivTopFont;
  /**
   * Null until the subclass sets it, so getFragment can return null.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots the
   * subclass uses.
   */
  protected FontFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout clTop, ImageView ivBottomFont, ImageView ivFont,
      ImageView optionOne, ImageView optionFour, ImageView optionThree, ImageView optionTwo,
      ImageView ivTopFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.clTop = clTop;
    this.ivBottomFont = ivBottomFont;
    this.ivFont = ivFont;
    this.optionOne = optionOne;
    this.optionFour = optionFour;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.ivTopFont = ivTopFont;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }
}
