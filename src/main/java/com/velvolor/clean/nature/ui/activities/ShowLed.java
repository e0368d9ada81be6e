/*
 * Full-screen scrolling-text display whose settings arrive in the launch Intent. createIntent
 * stores text, text color, background color, size and speed under the private keys, and initOthers
 * reads them back, putting text and colors into observable fields exposed to the layout through
 * bindModel while passing speed and size straight to the MarqueeTextView. Any touch shows the
 * floating button for three seconds, and onClick finishes the activity whatever id it receives.
 */
package com.velvolor.clean.nature.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.velvolor.clean.nature.ui.widgets.MarqueeTextView;
import com.velvolor.clean.nature.ui.widgets.MineFloatingButton;
import com.suixiang.gongju.R;
import com.velvolor.clean.nature.BR;

/**
 * Led显示
 **/
public class ShowLed extends BaseActivity implements FullScreen, InvisibleStatusBar, BindData.OnClickListener {


    /**
     * Both createIntent and initOthers use these keys, so changing a value here changes the writer
     * and the reader of that extra together.
     */
    private static final String KEY_TEXT_COLOR = "text_color";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_BACKGROUND_COLOR = "background_color";
    private static final String KEY_SPEED = "speed";
    private static final String KEY_TEXT = "text";
    //跑马灯内容
    public ObservableField<String> text = new ObservableField<>("小东盒子");
    //跑马灯文字颜色
    public ObservableInt textColor = new ObservableInt(Color.WHITE);
    //跑马灯背景颜色
    public ObservableInt backgroundColor = new ObservableInt(Color.BLACK);
    //跑马灯文字大小
    public int textSize = 100;
    //跑马灯速度
    public int speed = 1;

    //配置按钮
    private MineFloatingButton fabButton;

    /**
     * 启动跑马灯显示页面
     *
     * @param context
     * @param textColor
     * @param backgroundColor
     * @param size
     * @return
     */
    public static Intent createIntent(Context context, int textColor, int backgroundColor, int size, int speed, String text) {
        final Intent intent = new Intent(context, ShowLed.class);
        intent.putExtra(KEY_TEXT_COLOR, textColor);
        intent.putExtra(KEY_TEXT_SIZE, size);
        intent.putExtra(KEY_BACKGROUND_COLOR, backgroundColor);
        intent.putExtra(KEY_SPEED, speed);
        intent.putExtra(KEY_TEXT, text);
        return intent;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        text.set(intent.getStringExtra(KEY_TEXT));
        textColor.set(intent.getIntExtra(KEY_TEXT_COLOR, Color.WHITE));
        backgroundColor.set(intent.getIntExtra(KEY_BACKGROUND_COLOR, Color.BLACK));
        // A missing extra falls back to the value the field starts with, e.g. no size extra gives
        // textSize 100 and no speed extra gives speed 1.
        textSize = intent.getIntExtra(KEY_TEXT_SIZE, 100);
        speed = intent.getIntExtra(KEY_SPEED, 1);

        fabButton = getRoot().findViewById(R.id.fab);
        MarqueeTextView marqueeTextView = getRoot().findViewById(R.id.mtv);
        // Speed and size go to the view directly rather than through the binding, using the values
        // just read from the Intent.
        marqueeTextView.setSpeedPercent(speed);
        marqueeTextView.setTextScale(textSize);

    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before normal dispatch, so every touch calls showFab, including a touch on the
        // floating button itself.
        showFab();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(int clickId) {
        finish();
    }

    public void showFab() {
        // The early return keeps a single pending hide: a touch at 0 ms shows the button and
        // schedules a hide at 3000 ms, and a second touch at 1000 ms returns here, so the button
        // still hides at 3000 ms rather than later.
        if (fabButton.getVisibility() == View.VISIBLE) {
            return;
        }
        fabButton.setVisibility(View.VISIBLE);
        fabButton.postDelayed(() -> hideFab(), 3000);
    }

    private void hideFab() {
        fabButton.setVisibility(View.GONE);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_show_led;
    }
}
