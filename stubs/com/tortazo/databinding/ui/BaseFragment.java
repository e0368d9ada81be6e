package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.screen.inter.StatusBarColor;

/**
 * Stand-in for the maker's base fragment (outside code). onCreateView inflates layout() through
 * data binding, then calls bindModel(), initFragmentViewModel (this fragment's view models) and
 * initOthers(). A StatusBarColor fragment colours its activity's status bar while resumed.
 */
public abstract class BaseFragment extends Fragment {
    private BindingHolder dataBinding;

    public abstract int layout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout(), container, false);
        binding.setLifecycleOwner(this);
        dataBinding = new BindingHolder(binding);
        bindModel();
        initFragmentViewModel(new ViewModelProvider(this));
        initOthers();
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof StatusBarColor)
            requireActivity().getWindow().setStatusBarColor(((StatusBarColor) this).statusBarColor());
    }

    protected void bindModel() {
    }

    /** Sets a layout variable: binding.setVariable(variableId, value). */
    protected void bindModel(int variableId, Object value) {
        dataBinding.getBinding().setVariable(variableId, value);
    }

    protected void initFragmentViewModel(ViewModelProvider fragmentViewModelProvider) {
    }

    protected void initOthers() {
    }

    public BindingHolder getDataBinding() {
        return dataBinding;
    }
}
