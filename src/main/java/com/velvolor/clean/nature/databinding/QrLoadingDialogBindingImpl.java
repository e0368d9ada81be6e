/*
 * Concrete LoadingCircleDialogBinding that shows a LoadingCircleDialog's message in the text view
 * and loads a fixed asset URL into the web view. A three-bit dirty mask under synchronized(this)
 * tracks the message observable, the view model and a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set those bits and request a rebind. executeBindings then takes
 * and clears the mask, re-registers on viewModel.message and updates the views whose bits are set.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.velvolor.clean.nature.BR;

public class QrLoadingDialogBindingImpl extends LoadingCircleDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids mapped, every entry of the three-element bindings array comes from binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QrLoadingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QrLoadingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor stores the text view and web view, and the tag clearing below
        // reaches them through the inherited textView and webView fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.tencent.smtt.sdk.WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x4 alone, which both the text
                // mask and the URL mask in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setViewModel((com.velvolor.clean.nature.ui.widgets.LoadingCircleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.ui.widgets.LoadingCircleDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Field ids other than 0 are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.velvolor.clean.nature.ui.widgets.LoadingCircleDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                // With no view model or no message field, the slot is registered with null and
                // setText receives null.
                updateRegistration(0, viewModelMessage);
    
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMessageGet);
        }
        // Only bit 0x4 loads the URL, so the load runs on the first bind and after each
        // invalidateAll, but not on a view model or message change. For a mask of 0x2, only the
        // text is set.
        if ((dirtyFlags & 0x4L) != 0) {
            com.velvolor.clean.nature.ui.widgets.LoadingSquareDialog.bindUrl(this.webView, "file:///android_asset/qr_code_loading.svg");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
