/*
 * Abstract data-binding holder for the circular loading dialog layout. It exposes a TextView and a
 * WebView, the WebView typed from the imported com.tencent.smtt.sdk package rather than
 * android.webkit, plus a bindable viewModel that a subclass stores via setViewModel. Every inflate
 * and bind overload resolves to R.layout.dialog_loading_circle_qf. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.widgets.LoadingCircleDialog;
import com.suixiang.gongju.R;
import com.tencent.smtt.sdk.WebView;

public abstract class LoadingCircleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns null until setViewModel
   * has stored a value.
   */
  @Bindable
  protected LoadingCircleDialog viewModel;

  /**
   * The subclass passes the views after locating them in the inflated root; both fields are final
   * and set only here.
   */
  protected LoadingCircleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable LoadingCircleDialog viewModel);

  @Nullable
  public LoadingCircleDialog getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LoadingCircleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingCircleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingCircleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingCircleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingCircleDialogBinding>inflateInternal(inflater, R.layout.dialog_loading_circle_qf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingCircleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingCircleDialogBinding>inflateInternal(inflater, R.layout.dialog_loading_circle_qf, null, false, component);
  }

  @Deprecated
  public static LoadingCircleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding built for this layout is cast to LoadingCircleDialogBinding, so the view must
    // have been inflated from dialog_loading_circle_qf.
    return (LoadingCircleDialogBinding)bind(component, view, R.layout.dialog_loading_circle_qf);
  }
}
