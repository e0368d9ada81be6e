/*
 * Applies a Pay model to the web view. url and jsListener are observable fields watched in slots 0
 * and 1, while webViewClient is read only when the whole model changes. Setters and field
 * callbacks just set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, then applies only the parts they select.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0, the web view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The closing invalidateAll schedules the first pass, which applies whatever model has been
     * set by then.
     */
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the url in 0, the JS listener in 1.
        super(bindingComponent, root, 2
            , (com.tencent.smtt.sdk.VideoWebView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, yet it falls in all three masks used by executeBindings (0x5,
                // 0x6 and 0x4), so a full pass re-reads every part.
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
        // Any id other than ModelBindings.binding returns false, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (com.zaldelix.clean.ModelBindings.binding == variableId) {
            setBinding((com.zaldelix.clean.ui.activities.Pay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.zaldelix.clean.ui.activities.Pay Binding) {
        this.binding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the binding property, then schedules executeBindings rather than
        // running it at once.
        notifyPropertyChanged(com.zaldelix.clean.ModelBindings.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the whole-value notification (field id 0) marks a field as dirty.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // localFieldId 0 sets 0x1 and 1 sets 0x2. A url change alone then passes 0x5 but
                // neither 0x6 nor 0x4, so only setUrl runs.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while bindings run stays set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> bindingUrl = null;
        com.tencent.smtt.sdk.VideoWebView.JsListener bindingJsListenerGet = null;
        androidx.databinding.ObservableField<com.tencent.smtt.sdk.VideoWebView.JsListener> bindingJsListener = null;
        com.tencent.smtt.sdk.WebViewClient bindingWebViewClient = null;
        com.zaldelix.clean.ui.activities.Pay binding = this.binding;

        if ((dirtyFlags & 0x5L) != 0) {
                if (binding != null) {
                    // read binding.url
                    bindingUrl = binding.url;
                }
                // Moves slot 0's listener to the current url field and drops any earlier one, so
                // the field of a replaced model no longer triggers rebinds.
                updateRegistration(0, bindingUrl);
                if (bindingUrl != null) {
                    bindingUrlGet = bindingUrl.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (binding != null) {
                    // read binding.jsListener
                    bindingJsListener = binding.jsListener;
                }
                updateRegistration(1, bindingJsListener);
                if (bindingJsListener != null) {
                    bindingJsListenerGet = bindingJsListener.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (binding != null) {
                    // read binding.webViewClient
                    bindingWebViewClient = binding.webViewClient;
                }
            // Unlike url and jsListener, a null client is not pushed, so the web view keeps
            // whichever client it already had.
            if (bindingWebViewClient != null) {
                this.webView.setWebViewClient(bindingWebViewClient);
            }
        }
        // The client and the listener are applied before the url is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.webView.setJsListener(bindingJsListenerGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.webView.setUrl(bindingUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.url
        flag 1 (0x2L): binding.jsListener
        flag 2 (0x4L): binding
    flag mapping end*/
}
