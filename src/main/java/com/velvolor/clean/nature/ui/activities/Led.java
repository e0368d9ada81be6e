/*
 * Collects settings for a text display: background and text colours, text size, a rate value and
 * the content. These live in observable fields that the layout binds through BR.activity. Two
 * ColorPickDialog instances built in initOthers write colours back through their callbacks. Seek
 * bars write size or rate through onProgressChanged, and a text watcher keeps hasText in step with
 * the edit text. Keys 0 to 2 close the screen or open a picker. Any other key passes the values to
 * ShowLed.createIntent and starts it, once content is non-empty.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.databinding.ActivityNatureLedBinding;
import com.velvolor.clean.nature.ui.color.ColorPickDialog;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

/**
 * Led显示屏
 */
public class Led extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack, SeekBar.OnSeekBarChangeListener {

    /**
     * The defaults match the colours the two pickers open with: white background, black text.
     */
    public ObservableInt backgroundColor = new ObservableInt(Color.WHITE);
    public ObservableInt textColor = new ObservableInt(Color.BLACK);
    /**
     * Size and rate each keep a number for the display and a string copy for the label.
     * onProgressChanged updates both at once, but the starting pairs 50/"50" and 30/"30" must be
     * kept equal by hand.
     */
    public ObservableInt textSize = new ObservableInt(50);
    public ObservableField<String> textSizeText = new ObservableField<>("50");

    public ObservableInt rateValue = new ObservableInt(30);
    public ObservableField<String> rateText = new ObservableField<>("30");


    public ObservableField<String> content = new ObservableField<>();
    /**
     * True only while the edit text holds at least one character; set from the watcher, not
     * derived from content.
     */
    public ObservableField<Boolean> hasText = new ObservableField<>(false);

    private ActivityNatureLedBinding binding;
    private ColorPickDialog backgroundColorPicker;
    private ColorPickDialog textColorPicker;

    /**
     * Used as the text picker's callback, so a chosen colour reaches the layout through the
     * observable field.
     */
    private final void applyTextColor(int color) {
        textColor.set(color);
    }

    private final void applyBackgroundColor(int color) {
        backgroundColor.set(color);
    }

    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context))
            return;
        Intent intent = new Intent(context, Led.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        binding = (ActivityNatureLedBinding) getDataBinding().getBinding();
        // Each picker starts at the same colour as its field's default.
        backgroundColorPicker = new ColorPickDialog(this, Color.WHITE, this::applyBackgroundColor);
        textColorPicker = new ColorPickDialog(this, Color.BLACK, this::applyTextColor);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only this callback does work; the other two are required by TextWatcher and left
                // empty.
                hasText.set(!charSequence.toString().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(int key) {
        if (key == 0)
            finish();
        else if (key == 1)
            backgroundColorPicker.show();
        else if (key == 2)
            textColorPicker.show();
        else {
            // TextUtils.isEmpty treats null and "" alike, so nothing launches before any content
            // is set.
            if (TextUtils.isEmpty(content.get())) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }

            // Argument order is text colour, background colour, size, rate, content; swapping the
            // two colours would invert the display.
            Intent intent = ShowLed.createIntent(this, textColor.get(), backgroundColor.get(), textSize.get(), rateValue.get(), content.get());
            startActivity(intent);
        }
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_led;
    }

    /**
     * Paints the status bar white, the same as the default background.
     */
    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only sk1 sets the size; every other seek bar reporting here sets the rate. Moving sk1 to
        // 80 sets textSize to 80 and its label to "80".
        if (seekBar.getId() == R.id.sk1) {
            textSize.set(i);
            textSizeText.set(String.valueOf(i));
        } else {
            rateValue.set(i);
            rateText.set(String.valueOf(i));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
