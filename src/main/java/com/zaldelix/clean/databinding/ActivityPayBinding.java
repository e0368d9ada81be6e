/*
 * Abstract binding for activity_pay that holds the web view and the bindable Pay variable. inflate
 * and bind go through the default component to the mapper, which builds ActivityPayBindingImpl.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.VideoWebView;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.Pay;

/**
 * Binding for the activity_pay layout: the page's url, JS listener and web client go onto its
 * web view.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final VideoWebView webView;

  /**
   * Written only through setBinding, which flags it dirty so the next executeBindings re-reads
   * url, jsListener and webViewClient.
   */
  @Bindable
  protected Pay binding;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setBinding(@Nullable Pay binding);

  @Nullable
  public Pay getBinding() {
    return binding;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the tag "layout/activity_pay_0", or the mapper throws before the cast is
   * reached.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return (ActivityPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay);
  }
}
