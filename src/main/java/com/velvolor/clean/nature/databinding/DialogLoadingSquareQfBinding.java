/*
 * Keeps a loading layout's text view in step with a LoadingSquareDialog's message field. On full
 * invalidation only, it also hands a fixed asset file to LoadingSquareDialog.bindUrl for the web
 * view. setViewModel and message changes set bits in mDirtyFlags under the instance lock and
 * request a rebind; executeBindings takes and clears the bits and runs the blocks they select.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.widgets.LoadingSquareDialog;
import com.velvolor.clean.nature.BR;

/**
 * Binding for dialog_loading_square_qf: the web view shows the loading SVG, the text view the
 * dialog's message.
 */
public class DialogLoadingSquareQfBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;

    @Bindable
    protected LoadingSquareDialog viewModel;

    public DialogLoadingSquareQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three entries are the root layout, the web view and the text view, read in that
        // order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLoadingSquareQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (com.tencent.smtt.sdk.WebView) bindings[1];
        this.webView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks (0x7 and 0x4), so this refreshes the text and
                // reloads the web view.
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
        // The view model is set under BR.dialog, not a separate id; any other id returns false.
        if (BR.dialog == variableId) {
            setViewModel((LoadingSquareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoadingSquareDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes only the 0x7 mask, so a new dialog rebinds the text without reloading the
            // web view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Nullable
    public LoadingSquareDialog getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's message; only its whole-value notification (field id 0) counts.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Example: the current dialog's message is set, marking 0x1; the next pass
                    // rebinds the text and skips the web view, as 0x1 & 0x4 is 0.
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
            // Zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        LoadingSquareDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                // Moves slot 0's listener to the current message field, or drops it when there is
                // none, so an old dialog's field stops triggering rebinds.
                updateRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            // A null dialog or message sets null, clearing the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only with 0x4, which only invalidateAll sets, so the file loads at construction
            // and again only after another full invalidation.
            LoadingSquareDialog.bindUrl(this.webView, "file:///android_asset/qr_code_loading.svg");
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
