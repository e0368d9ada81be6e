package com.tortazo.databinding.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the maker's base dialog (outside code). On first show it inflates layout() through
 * data binding into a window of width() x height() at gravity(), closable by an outside touch
 * only if touchClose() and by back only if backClose(), then calls bindModel() and initViewModel().
 */
public abstract class BaseDialog extends Dialog {
    private BindingHolder dataBinding;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int layout();

    public int width() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int gravity() {
        return Gravity.CENTER;
    }

    public boolean touchClose() {
        return true;
    }

    public boolean backClose() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout(), null, false);
        dataBinding = new BindingHolder(binding);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width(), height());
        window.setGravity(gravity());
        setCanceledOnTouchOutside(touchClose());
        bindModel();
        initViewModel();
        binding.executePendingBindings();
    }

    @Override
    public void onBackPressed() {
        if (backClose())
            super.onBackPressed();
    }

    public void bindModel() {
    }

    /** Sets a layout variable: binding.setVariable(variableId, value). */
    protected void bindModel(int variableId, Object value) {
        dataBinding.getBinding().setVariable(variableId, value);
    }

    public void initViewModel() {
    }

    public BindingHolder getDataBinding() {
        return dataBinding;
    }
}
