/*
 * Dialog that lets the user pick a color, holding it as an HSV triple plus a separate alpha byte.
 * Touches on the vertical hue strip (imageView) set the hue and repaint the plate view with it.
 * Touches on the plate set saturation from x and value from y. After each touch the combined color
 * is pushed into the public observables selectedColor and hexColor, which the layout reads through
 * data binding. A click either dismisses silently or dismisses and reports selectedColor to the
 * listener. initViewModel must run before any touch, because both touch handlers read the binding
 * it stores.
 */
package com.velvolor.clean.nature.ui.color.plate;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;
import com.velvolor.clean.nature.databinding.ColorPickerDialogBinding;
import com.velvolor.clean.nature.BR;

public class ColorPickerDialog extends BaseDialog implements BindData.OnClickListener {

    private final ColorPickListener listener;

    /**
     * HSV carries no alpha, so the initial color's alpha is kept here; the touch handlers change
     * only hsv, so this value stays as given.
     */
    private int alpha;
    /**
     * Hue in degrees (0 to 360), then saturation and value, each 0 to 1.
     */
    private final float[] hsv = new float[3];

    /**
     * Starts black, but the constructor immediately overwrites it with the initial color.
     */
    public ObservableInt selectedColor = new ObservableInt(Color.BLACK);
    /**
     * Stays null until the first touch, since only the touch handlers set it.
     */
    public ObservableField<String> hexColor = new ObservableField<>();
    private ColorPickerDialogBinding binding;

    public ColorPickerDialog(Context context, @ColorInt int color, ColorPickListener listener) {
        super(context);
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        selectedColor.set(color);
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public int layout() {
        return com.suixiang.gongju.R.layout.dialog_nature_color_picker;
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_288);
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_364);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Exposes this dialog to the layout under BR.dialog so binding expressions can reach its
        // public observables.
        bindModel(BR.dialog, this);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // The binding only exists from this point, and setupListeners dereferences it.
        this.binding = (ColorPickerDialogBinding) getDataBinding().getBinding();
        // Seeds the plate with the initial hue so it matches the color passed to the constructor.
        binding.colorPlateView.setHue(getHue());
        setupListeners();
    }

    private void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void onClick(int id) {
        // The dialog closes for every id; id 0 returns without notifying, and any other id reports
        // the current selectedColor.
        dismiss();
        if (id == 0) {
            return;
        }
        if (listener != null) {
            listener.onColorPicked(selectedColor.get());
        }
    }

    private float getSaturation() {
        return hsv[1];
    }

    private void setSaturation(float sat) {
        hsv[1] = sat;
    }

    private float getHue() {
        return hsv[0];
    }

    private int getAlpha() {
        return alpha;
    }

    private float getValue() {
        return hsv[2];
    }

    private void setValue(float value) {
        hsv[2] = value;
    }

    @ColorInt
    private int getColor() {
        // HSVToColor always returns an opaque color, so its alpha byte is masked off and the
        // stored alpha is placed in the top byte; for example, red with alpha 0x80 gives
        // 0xFFFF0000 & 0x00FFFFFF = 0x00FF0000, then | 0x80000000 = 0x80FF0000.
        return Color.HSVToColor(hsv) & 0x00ffffff | (alpha << 24);
    }

    private void setHue(float hue) {
        hsv[0] = hue;
    }

    private void setupListeners() {
        binding.imageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Other actions, such as ACTION_CANCEL, return false and so are not consumed.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN &&
                        motionEvent.getAction() != MotionEvent.ACTION_MOVE &&
                        motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                float y = motionEvent.getY();
                if (y < 0f)
                    y = 0f;
                if (y > binding.imageView.getMeasuredHeight())
                    y = binding.imageView.getMeasuredHeight() - 0.001f; // to avoid 360 degree
                // Maps the top of the strip to 360 and the bottom to 0; with a height of 300 and y
                // = 150, hue = 360 - 1.2 * 150 = 180.
                float hue = 360f - 360f / binding.imageView.getMeasuredHeight() * y;
                // y = 0 yields exactly 360, which is the same red as 0, so the hue is kept within
                // [0, 360).
                if (hue == 360f)
                    hue = 0;
                setHue(hue);
                // update view
                binding.colorPlateView.setHue(hue);
                selectedColor.set(getColor());
                // toHexString drops leading zeros, so a color whose alpha is below 0x10 gives
                // fewer than eight digits; for example, 0x00FF0000 becomes "#ff0000".
                hexColor.set("#" + Integer.toHexString(getColor()));
                return true;
            }

        });

        binding.colorPlateView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN &&
                        motionEvent.getAction() != MotionEvent.ACTION_MOVE &&
                        motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                if (x < 0f)
                    x = 0f;
                if (x > binding.colorPlateView.getMeasuredWidth())
                    x = binding.colorPlateView.getMeasuredWidth();
                if (y < 0f)
                    y = 0f;
                if (y > binding.colorPlateView.getMeasuredHeight())
                    y = binding.colorPlateView.getMeasuredHeight();
                // Saturation grows from 0 at the left edge to 1 at the right; with a width of 200
                // and x = 50 it is 0.25.
                setSaturation((1f / binding.colorPlateView.getMeasuredWidth()) * x);
                // Value is 1 at the top edge and falls to 0 at the bottom, matching the plate's
                // white-to-black vertical shade.
                setValue(1f - (1f / binding.colorPlateView.getMeasuredHeight()) * y);
                selectedColor.set(getColor());
                hexColor.set("#" + Integer.toHexString(getColor()));
                return true;
            }

        });
    }
}
