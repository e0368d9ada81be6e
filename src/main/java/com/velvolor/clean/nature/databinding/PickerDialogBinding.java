/*
 * Binding base for the dialog_picker layout that holds the ColorPickDialog view model and exposes
 * the colour picker view, the shape view group and the cancel text as final fields. A subclass
 * constructor fills those fields once, and PickerDialogBindingImpl is such a subclass that also
 * implements setViewModel. The static factories inflate dialog_picker or bind an existing view
 * through ViewDataBinding, and the non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suixiang.gongju.R;

public abstract class PickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.velvolor.clean.nature.ui.color.ColorPickView colorPickerView;
    @NonNull
    public final com.tortazo.databinding.widget.ShapeViewGroup shapeViewGroup;
    @NonNull
    public final TextView cancel;
    @Bindable
    protected com.velvolor.clean.nature.ui.color.ColorPickDialog viewModel;

    /**
     * The three views arrive already cast from the mapped bindings array, and because they are
     * stored in final fields they cannot be reassigned later.
     */
    protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvolor.clean.nature.ui.color.ColorPickView colorPickerView
        , com.tortazo.databinding.widget.ShapeViewGroup shapeViewGroup
        , TextView cancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPickerView = colorPickerView;
        this.shapeViewGroup = shapeViewGroup;
        this.cancel = cancel;
    }
    public abstract void setViewModel(@Nullable com.velvolor.clean.nature.ui.color.ColorPickDialog ViewModel);
    @Nullable
    public com.velvolor.clean.nature.ui.color.ColorPickDialog getViewModel() {
        return viewModel;
    }
    @NonNull
    public static PickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PickerDialogBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated root unattached for the caller to place.
        return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, bindingComponent);
    }
    @Deprecated
    public static PickerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PickerDialogBinding)bind(bindingComponent, view, R.layout.dialog_picker);
    }
}
