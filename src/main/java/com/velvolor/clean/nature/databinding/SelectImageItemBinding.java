/*
 * Holds the check icon of an image-list item layout and the SelectImageItemModel variable for a
 * subclass to bind. The constructor only stores the icon it is given and passes the observable
 * slot count on to the base class. setModel is left to the subclass.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.model.SelectImageItemModel;

/**
 * Abstract binding for R.layout.adapter_image_item_qf. It exposes the check icon and the model
 * variable; SelectImageItemBindingImpl implements setModel.
 */
public abstract class SelectImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;
  @Bindable
  protected SelectImageItemModel mModel;

  protected SelectImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
  }

  public abstract void setModel(@Nullable SelectImageItemModel model);
}
