/*
 * Connects a Led object to the views of the activity_nature_led layout in both directions. setLed
 * stores the object and marks bit 0x100, and invalidateAll sets bit 0x200 to force every view.
 * Observable callbacks arrive through onFieldChange, which routes each of the eight local slots to
 * a handler that sets one bit. executeBindings then takes and clears these bits under the lock,
 * re-reads and re-registers only the observables whose mask matched, and pushes the values into
 * text views, seek bars, background swatches and click handlers. Text typed into the EditText
 * flows back through textInverseListener into led.content.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrabex.task.ui.activities.FistActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.ShapeViewGroup;
import com.velvolor.clean.nature.ui.activities.Led;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

/**
 * Binds a Led to the activity_nature_led views and copies EditText edits back into led.content. Each
 * observable on Led owns one dirtyFlags bit, so executeBindings touches only the views whose
 * source changed.
 */
public class ActivityNatureLedBindingImpl extends ActivityNatureLedBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap;

    static {
        includedLayouts = null;
        // Views found by id rather than by a binding tag sit at slots 12 to 14 of the bindings
        // array. The array size passed to mapBindings must cover the highest slot.
        sparseIdMap = new android.util.SparseIntArray();
        sparseIdMap.put(com.suixiang.gongju.R.id.ll1, 12);
        sparseIdMap.put(com.suixiang.gongju.R.id.ll2, 13);
        sparseIdMap.put(com.suixiang.gongju.R.id.ll_color, 14);
    }
    // views
    @NonNull
    private final android.view.View textColorSwatch;
    @NonNull
    private final android.widget.TextView startText;
    @NonNull
    private final android.widget.TextView textSizeText;
    @NonNull
    private final android.widget.TextView rateText;
    @NonNull
    private final com.tortazo.databinding.widget.ShapeViewGroup leftShapeGroup;
    @NonNull
    private final android.view.View backgroundColorSwatch;
    @NonNull
    private final ShapeViewGroup rightShapeGroup;
    /**
     * Installed on the EditText by executeBindings. It copies the current text into led.content
     * and does nothing if either led or led.content is null at that moment, so such edits are
     * dropped. When the value differs, the set call fires onChangeLedContent, which marks bit 0x1
     * and pushes the same text back to the EditText on the next pass.
     */
    private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of led.content
            //         is led.content = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // led
            Led led = ActivityNatureLedBindingImpl.this.led;
            // led.content != null
            boolean led_contentJavaLangObjectNull = false;
            // led != null
            boolean ledJavaLangObjectNull = false;
            // led.content
            androidx.databinding.ObservableField<java.lang.String> ledContent = null;



            ledJavaLangObjectNull = (led) != (null);
            if (ledJavaLangObjectNull) {


                ledContent = led.content;

                led_contentJavaLangObjectNull = (ledContent) != (null);
                if (led_contentJavaLangObjectNull) {




                    ledContent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per source: 0x1 to 0x80 for the eight observables in slot order, 0x100 for the led
     * variable and 0x200 for a full refresh. Starting at -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll narrows the value to 0x200.
     */
    private long dirtyFlags = -1L;
    public ActivityNatureLedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sparseIdMap));
    }
    private ActivityNatureLedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots used by updateRegistration and onFieldChange. The
        // casts assume the layout puts these exact view types at these slots, otherwise
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings read, so the views carry no binding
        // tag afterwards.
        this.editText.setTag(null);
        this.ll1Layout.setTag(null);
        this.llColorLayout.setTag(null);
        this.textColorSwatch = (android.view.View) bindings[10];
        this.textColorSwatch.setTag(null);
        this.startText = (android.widget.TextView) bindings[11];
        this.startText.setTag(null);
        this.textSizeText = (android.widget.TextView) bindings[4];
        this.textSizeText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[6];
        this.rateText.setTag(null);
        this.leftShapeGroup = (com.tortazo.databinding.widget.ShapeViewGroup) bindings[7];
        this.leftShapeGroup.setTag(null);
        this.backgroundColorSwatch = (android.view.View) bindings[8];
        this.backgroundColorSwatch.setTag(null);
        this.rightShapeGroup = (ShapeViewGroup) bindings[9];
        this.rightShapeGroup.setTag(null);
        this.textSizeSeekBar.setTag(null);
        this.rateSeekBar.setTag(null);
        // Tags the root with this binding so that later lookups on the same view can find it.
        setRootTag(root);
        // Requests the first full pass. Every view mask contains 0x200, so every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every view mask includes
                // 0x200 and so covers whatever bits were set before.
                dirtyFlags = 0x200L;
        }
        // Schedules a later executeBindings pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet consumed the latest changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.activity id is accepted, and its value is cast to Led, so a value of another
        // type throws ClassCastException. Any other id returns false so the caller knows nothing
        // was set.
        if (BR.activity == variableId) {
            setLed((com.velvolor.clean.nature.ui.activities.Led) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLed(@Nullable com.velvolor.clean.nature.ui.activities.Led Led) {
        // The field is written outside the lock. executeBindings and the inverse listener each
        // copy it to a local before use.
        this.led = Led;
        synchronized(this) {
            // Bit 0x100 is in every observable mask. A new Led therefore re-reads and re-registers
            // all eight observables and rewires the click and seek listeners.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. These cases
        // must stay in step with those calls and with the bit each handler sets: slot n sets bit
        // 1<<n, so slot 3 (rateValue) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLedContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLedHasText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLedTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLedRateValue((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLedRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLedTextSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLedBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeLedTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots report no change, so the change is not treated as dirty.
        return false;
    }
    private boolean onChangeLedContent(androidx.databinding.ObservableField<java.lang.String> LedContent, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this binding is dirty, so it schedules a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeLedHasText(androidx.databinding.ObservableField<java.lang.Boolean> LedHasText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLedTextSize(androidx.databinding.ObservableInt LedTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLedRateValue(androidx.databinding.ObservableInt LedRateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLedRateText(androidx.databinding.ObservableField<java.lang.String> LedRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLedTextSizeText(androidx.databinding.ObservableField<java.lang.String> LedTextSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLedBackgroundColor(androidx.databinding.ObservableInt LedBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLedTextColor(androidx.databinding.ObservableInt LedTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ledContentGet = null;
        boolean ledHasTextGet = false;
        int ledTextSizeGet = 0;
        int ledRateValueGet = 0;
        int ledBackgroundColorGet = 0;
        int ledTextColorGet = 0;
        java.lang.String ledRateTextGet = null;
        java.lang.String ledTextSizeTextGet = null;
        int ledHasTextDrawableBgFfffff10DrawableBgFf314252_10 = 0;
        int ledHasTextColorColor_FF1B242DColor_FFE1E7ED = 0;
        // localize variables for thread safety
        // led
        Led led = this.led;
        // led.content
        androidx.databinding.ObservableField<java.lang.String> ledContent = null;
        // led.hasText
        androidx.databinding.ObservableField<java.lang.Boolean> ledHasText = null;
        // led.textSize
        androidx.databinding.ObservableInt ledTextSize = null;
        // led.rateValue
        androidx.databinding.ObservableInt ledRateValue = null;
        // led.rateText
        androidx.databinding.ObservableField<java.lang.String> ledRateText = null;
        // led.textSizeText
        androidx.databinding.ObservableField<java.lang.String> ledTextSizeText = null;
        // led.backgroundColor
        androidx.databinding.ObservableInt ledBackgroundColor = null;
        // led.textColor
        androidx.databinding.ObservableInt ledTextColor = null;

        // 0x3ff covers bits 0x1 through 0x200. With none of them set, no observable is re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is full refresh 0x200, new Led 0x100 and content change 0x1. Each later
            // block follows the same pattern with its own bit, for example 0x308 for rateValue.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (led != null) {
                        // read led.content
                        ledContent = led.content;
                    }
                    // Registering even a null field detaches the listener from the previous Led's
                    // observable, so an old object no longer marks this binding dirty.
                    updateRegistration(0, ledContent);


                    if (ledContent != null) {
                        // read led.content.get()
                        ledContentGet = ledContent.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (led != null) {
                        // read led.hasText
                        ledHasText = led.hasText;
                    }
                    updateRegistration(1, ledHasText);


                    // read led.hasText.get(), a missing value counts as false
                    ledHasTextGet = ViewDataBinding.safeUnbox(ledHasText != null ? ledHasText.get() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(ledHasTextGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read led.hasText.get() ? @color/c_FF1B242D : @color/c_FFE1E7ED
                    ledHasTextColorColor_FF1B242DColor_FFE1E7ED = ((ledHasTextGet) ? (R.color.c_FF1B242D) : (R.color.c_FFE1E7ED));


                    // read led.hasText.get() ? @drawable/bg_ffffff_10 : @drawable/bg_ff314252_10
                    ledHasTextDrawableBgFfffff10DrawableBgFf314252_10 = ((ledHasTextGet) ? (R.drawable.bg_ffffff_10) : (R.drawable.bg_ff314252_10));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (led != null) {
                        // read led.textSize
                        ledTextSize = led.textSize;
                    }
                    updateRegistration(2, ledTextSize);


                    if (ledTextSize != null) {
                        // read led.textSize.get()
                        ledTextSizeGet = ledTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (led != null) {
                        // read led.rateValue
                        ledRateValue = led.rateValue;
                    }
                    updateRegistration(3, ledRateValue);


                    if (ledRateValue != null) {
                        // read led.rateValue.get()
                        ledRateValueGet = ledRateValue.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (led != null) {
                        // read led.rateText
                        ledRateText = led.rateText;
                    }
                    updateRegistration(4, ledRateText);


                    if (ledRateText != null) {
                        // read led.rateText.get()
                        ledRateTextGet = ledRateText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (led != null) {
                        // read led.textSizeText
                        ledTextSizeText = led.textSizeText;
                    }
                    updateRegistration(5, ledTextSizeText);


                    if (ledTextSizeText != null) {
                        // read led.textSizeText.get()
                        ledTextSizeTextGet = ledTextSizeText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (led != null) {
                        // read led.backgroundColor
                        ledBackgroundColor = led.backgroundColor;
                    }
                    updateRegistration(6, ledBackgroundColor);


                    if (ledBackgroundColor != null) {
                        // read led.backgroundColor.get()
                        ledBackgroundColorGet = ledBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (led != null) {
                        // read led.textColor
                        ledTextColor = led.textColor;
                    }
                    updateRegistration(7, ledTextColor);


                    if (ledTextColor != null) {
                        // read led.textColor.get()
                        ledTextColorGet = ledTextColor.get();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask as the read that
        // produced its value. A view never receives the default 0 or null from a read block that
        // was skipped.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ledContentGet);
        }
        // Only a full refresh installs the watcher, so it is attached once after construction and
        // not again when the Led changes. The listener reads this.led itself, so it still follows
        // setLed.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textInverseListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Each of the four views receives the same led with its own number from 0 to 3, and
            // both seek bars use led as their change listener. With a null led, null is passed to
            // all of these calls.
            BindData.bindClick(this.llColorLayout, led, 0);
            BindData.bindClick(this.startText, led, 3);
            BindData.bindClick(this.leftShapeGroup, led, 1);
            BindData.bindClick(this.rightShapeGroup, led, 2);
            this.textSizeSeekBar.setOnSeekBarChangeListener(led);
            this.rateSeekBar.setOnSeekBarChangeListener(led);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // When led or its textColor is null, 0 is passed as the value.
            BindData.setBackground(this.textColorSwatch, ledTextColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Both resources were chosen from hasText above. When led or hasText is null, the
            // false-branch resources are used because safeUnbox yields false.
            BindData.setBackground(startText, ledHasTextDrawableBgFfffff10DrawableBgFf314252_10);
            FistActivity.textColor(startText, ledHasTextColorColor_FF1B242DColor_FFE1E7ED);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null led or textSizeText sets null text on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSizeText, ledTextSizeTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, ledRateTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindData.setBackground(this.backgroundColorSwatch, ledBackgroundColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // A null led or textSize leaves ledTextSizeGet at 0, so the progress is set to 0.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.textSizeSeekBar, ledTextSizeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // rateValue drives this seek bar while rateText feeds the separate label. They hold
            // separate bits, so either can change without rewriting the other.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.rateSeekBar, ledRateValueGet);
        }
    }
}
