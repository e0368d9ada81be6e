package com.tortazo.databinding.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.tortazo.screen.ScreenManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the maker's base activity (outside code). onCreate sets the window up as the screen
 * markers ask (ScreenManager.apply), inflates layout() through data binding, then calls
 * bindModel(), initAppViewModel (application-wide view models), initActivityViewModel (this
 * activity's view models) and initOthers(), and runs the pending bindings.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final Map<Application, ViewModelStore> APP_STORES = new WeakHashMap<>();
    private BindingHolder dataBinding;

    public abstract int layout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.apply(this);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layout());
        binding.setLifecycleOwner(this);
        dataBinding = new BindingHolder(binding);
        bindModel();
        ViewModelStore appStore;
        synchronized (APP_STORES) {
            appStore = APP_STORES.computeIfAbsent(getApplication(), app -> new ViewModelStore());
        }
        initAppViewModel(new ViewModelProvider(appStore, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())));
        initActivityViewModel(new ViewModelProvider(this));
        initOthers();
        binding.executePendingBindings();
    }

    protected void bindModel() {
    }

    /** Sets a layout variable: binding.setVariable(variableId, value). */
    protected void bindModel(int variableId, Object value) {
        dataBinding.getBinding().setVariable(variableId, value);
    }

    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
    }

    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
    }

    protected void initOthers() {
    }

    public BindingHolder getDataBinding() {
        return dataBinding;
    }

    public View getRoot() {
        return dataBinding.getBinding().getRoot();
    }
}
