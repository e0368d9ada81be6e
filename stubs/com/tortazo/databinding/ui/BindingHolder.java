package com.tortazo.databinding.ui;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the maker's binding holder (outside code): what getDataBinding() of the base classes returns. */
public class BindingHolder {
    private final ViewDataBinding binding;

    BindingHolder(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
