/*
 * Binding base for the dialog_ad_layout layout: it holds the bindable AdDialog view model and
 * offers static factories that either inflate that layout or bind an existing view. The public
 * inflate overloads and bindView pass DataBindingUtil's default component on to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind, and the
 * subclass instance they return supplies setViewModel.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suixiang.gongju.R;

public abstract class AdDialogBinding extends ViewDataBinding {
    @Bindable
    protected com.velvolor.clean.nature.ui.dialogs.AdDialog viewModel;

    protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.velvolor.clean.nature.ui.dialogs.AdDialog ViewModel);
    @Nullable
    public com.velvolor.clean.nature.ui.dialogs.AdDialog getViewModel() {
        return viewModel;
    }
    @NonNull
    public static AdDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdDialogBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdDialogBinding>inflateInternal(inflater, R.layout.dialog_ad_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AdDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated root unattached, so the caller must add it
        // to a window or parent itself.
        return ViewDataBinding.<AdDialogBinding>inflateInternal(inflater, R.layout.dialog_ad_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static AdDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks the binding up by the given layout id, and the result is cast to
        // this type.
        return (AdDialogBinding)bind(bindingComponent, view, R.layout.dialog_ad_layout);
    }
}
