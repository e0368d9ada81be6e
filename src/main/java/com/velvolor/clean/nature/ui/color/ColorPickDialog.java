/*
 * Shows a fixed-size dialog that holds a ColorPickView, copies each color the view reports into
 * the observable color field, and on a click closes itself and gives the last color to the
 * listener. initViewModel takes the view binding before it attaches the picker listener. Until the
 * user first touches the wheel, the color field holds the value passed to the constructor.
 */
package com.velvolor.clean.nature.ui.color;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.velvolor.clean.nature.databinding.PickerDialogBinding;
import com.velvolor.clean.nature.ui.color.plate.ColorPickListener;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

public class ColorPickDialog extends BaseDialog implements BindData.OnClickListener {

    /**
     * Observable so the bound layout can follow it; it starts white, but the constructor replaces
     * that with the caller's color.
     */
    public ObservableInt color = new ObservableInt(Color.WHITE);

    public ObservableField<String> colorText = new ObservableField<>();

    private PickerDialogBinding binding;

    private final ColorPickListener callback;

    public ColorPickDialog(Context context, int color, ColorPickListener callback) {
        super(context);
        this.callback = callback;
        this.color.set(color);
    }

    private void bindPicker() {
        // Packs the four channels back into one ARGB int, so channels (255, 255, 0, 0) become
        // opaque red.
        binding.colorPickerView.setOnColorChangedListener((transparent, red, green, blue) -> {
            color.set(Color.argb(transparent, red, green, blue));
        });
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_311);
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_294);
    }

    @Override
    public int layout() {
        return R.layout.dialog_picker;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Registers this dialog under the dialog binding variable, so the layout can read color
        // and send clicks to onClick.
        bindModel(BR.dialog, this);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        binding = (PickerDialogBinding) getDataBinding().getBinding();
        // The binding must be fetched before bindPicker, which reads colorPickerView from it.
        bindPicker();
    }

    @Override
    public void onClick(int id) {
        // Dismisses before checking the id, so every click closes the dialog whether or not a
        // color is reported.
        dismiss();
        // click id 0 cancels without reporting a color
        if (id == 0)
            return;
        if (callback != null)
            callback.onColorPicked(color.get());
    }
}
