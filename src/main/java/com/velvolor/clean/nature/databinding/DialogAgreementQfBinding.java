/*
 * Keeps an agreement layout in step with an AgreementDialog through one dirty-flag word. setDialog
 * and changes to the dialog's two observable fields (reported through onFieldChange) set bits
 * under the instance lock and request a rebind. executeBindings then takes and clears the word and
 * refreshes only the views whose bits are set. invalidateAll, run from the constructor, sets the
 * bit that makes every block run once.
 */
package com.velvolor.clean.nature.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.dialogs.AgreementDialog;
import com.velvolor.clean.nature.BR;

/**
 * Binding for R.layout.dialog_agreement_qf: the text shows dialog.agreementText with clickable
 * links, the checkbox shows dialog.agreed and gives click key 0, agree key 1, disagree key 2.
 */
public class DialogAgreementQfBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvDisagree;
    @Nullable
    protected AgreementDialog dialog;

    public DialogAgreementQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAgreementQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: agreementText, agreed.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.cbAgree = (CheckBox) bindings[2];
        this.cbAgree.setTag(null);
        this.tvAgree = (TextView) bindings[3];
        this.tvAgree.setTag(null);
        this.tvDisagree = (TextView) bindings[4];
        this.tvDisagree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, which is harmless because 0x8 passes
                // every mask in executeBindings (0xd, 0xe, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.dialog returns false and changes nothing.
        if (BR.dialog == variableId) {
            setDialog((AgreementDialog) variable);
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable AgreementDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x4 reaches the text, checkbox and click blocks but not the movement-method block; a
            // null dialog clears the text, unchecks the box and passes null to each click binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change; slot n sets flag 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                    // Example: agreed changes in slot 1, giving 1L << 1 = 0x2, so the next pass
                    // runs only the 0xe block, since 0x2 & 0xd is 0. Returning true makes the base
                    // class schedule that pass.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString dialogAgreementTextGet = null;
        boolean dialogAgreedGet = false;
        AgreementDialog dialog = this.dialog;

        // 0xd covers agreementText (0x1), dialog (0x4) and invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<SpannableString> dialogAgreementText = dialog != null ? dialog.agreementText : null;
                // Re-registering each time moves slot 0's listener to the current dialog's field,
                // so a replaced dialog's field stops marking 0x1.
                updateRegistration(0, dialogAgreementText);
                if (dialogAgreementText != null) {
                    dialogAgreementTextGet = dialogAgreementText.get();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dialogAgreementTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<Boolean> dialogAgreed = dialog != null ? dialog.agreed : null;
                updateRegistration(1, dialogAgreed);
                if (dialogAgreed != null) {
                    // safeUnbox gives false for a null Boolean, so an unset agreed leaves the box
                    // unchecked.
                    dialogAgreedGet = androidx.databinding.ViewDataBinding.safeUnbox(dialogAgreed.get());
                }
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, dialogAgreedGet);
        }
        // The clicks depend on the dialog only, so field changes never rebind them.
        if ((dirtyFlags & 0xcL) != 0) {
            BindData.bindClick(this.cbAgree, dialog, 0);
            BindData.bindClick(this.tvAgree, dialog, 1);
            BindData.bindClick(this.tvDisagree, dialog, 2);
        }
        // Only invalidateAll sets 0x8, so the movement method is set on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // android:movementMethod="@{LinkMovementMethod.getInstance()}": the links in the text
            // take clicks.
            this.tvContent.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.agreementText
        flag 1 (0x2L): dialog.agreed
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
