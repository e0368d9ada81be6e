/*
 * Concrete data binding that keeps a ColorPickerDialog as its variable. It pushes the dialog's
 * observable selectedColor and hexColor into a preview background and a hex text view, and wires
 * the confirm and cancel buttons to the dialog. A change arrives either through setViewModel or
 * through onFieldChange when a registered observable fires; each sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The four bits are listed at the end of the class.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

@SuppressWarnings("unchecked")
public class ColorPlateBinding extends ColorPickerDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hueList, 5);
        sViewsWithIds.put(R.id.cpv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View colorPreview;
    @NonNull
    private final android.widget.TextView colorHex;
    @NonNull
    private final android.widget.TextView buttonConfirm;
    @NonNull
    private final android.widget.TextView buttonCancel;

    public ColorPlateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the view tree into a 7-slot array, one slot for each index 0 to 6
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ColorPlateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding tracks, matching registration ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.velvolor.clean.nature.ui.color.plate.ColorPlateView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Each tagged view is cast out of its slot and then has its tag cleared once it has been
        // captured.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorPreview = (android.view.View) bindings[1];
        this.colorPreview.setTag(null);
        this.colorHex = (android.widget.TextView) bindings[2];
        this.colorHex.setTag(null);
        this.buttonConfirm = (android.widget.TextView) bindings[3];
        this.buttonConfirm.setTag(null);
        this.buttonCancel = (android.widget.TextView) bindings[4];
        this.buttonCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: flag 3 alone is covered by every mask (0xd, 0xe,
                // 0xc), so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is accepted. Any other id returns false and leaves the binding unchanged. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.dialog == variableId) {
            setViewModel((com.velvolor.clean.nature.ui.color.plate.ColorPickerDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvolor.clean.nature.ui.color.plate.ColorPickerDialog ViewModel) {
        // The field is assigned before the flag is set and the rebind requested, so the next pass
        // reads the new dialog.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in masks 0xd, 0xe and 0xc, so a new dialog rereads both observables,
            // re-registers their listeners and rebinds both buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for selectedColor and 1 for
        // hexColor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHexColor((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedColor(ObservableInt ViewModelSelectedColor, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt and ObservableField report from
        // set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHexColor(ObservableField<java.lang.String> ViewModelHexColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a flag set while views are being updated
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedColorGet = 0;
        java.lang.String viewModelHexColorGet = null;
        com.velvolor.clean.nature.ui.color.plate.ColorPickerDialog viewModel = this.viewModel;
        ObservableInt viewModelSelectedColor = null;
        ObservableField<java.lang.String> viewModelHexColor = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers flags 0, 2 and 3. Example: a hexColor change sets only 0x2, and 0x2 & 0xd
            // is 0, so selectedColor is neither reread nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedColor
                    viewModelSelectedColor = viewModel.selectedColor;
                }
                // Called even with null, so the listener on a previous observable is dropped when
                // the dialog or its field is gone.
                updateRegistration(0, viewModelSelectedColor);


                // With no dialog or no observable, the preview is given color 0.
                if (viewModelSelectedColor != null) {
                    // read viewModel.selectedColor.get()
                    viewModelSelectedColorGet = viewModelSelectedColor.get();
                }
            }
        }
        // 0xe covers flags 1, 2 and 3, so this runs for a hexColor change, a new dialog or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hexColor
                    viewModelHexColor = viewModel.hexColor;
                }
                updateRegistration(1, viewModelHexColor);


                if (viewModelHexColor != null) {
                    // read viewModel.hexColor.get()
                    viewModelHexColorGet = viewModelHexColor.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindData.setBackground(this.colorPreview, viewModelSelectedColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string reaches the adapter when there is no dialog or no hex value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorHex, viewModelHexColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Click tag 1 confirms, 0 cancels. These rebind only when the view model
            // itself changes, not when its fields do.
            BindData.bindClick(this.buttonConfirm, viewModel, 1);
            BindData.bindClick(this.buttonCancel, viewModel, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedColor
        flag 1 (0x2L): viewModel.hexColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
