/*
 * Picks a random food by spinning a WheelView over foodNames with a three-second ValueAnimator.
 * ToggleViewModel's checked flag, bound to the layout as BR.model, marks a spin in progress. spin
 * sets it before the animation and clears it when the last animated value arrives, so a click
 * during a spin only shows a toast. currentValue carries the wheel position from one spin to the
 * next.
 */
package com.velvolor.clean.nature.ui.activities;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView;
import com.velvolor.clean.nature.viewmodel.ToggleViewModel;
import com.suixiang.gongju.R;

import java.util.Arrays;

import adapter.WheelAdapter;
import com.velvolor.clean.nature.BR;

/**
 * 今天吃什么
 */
public class EatActivity extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * Shared with the layout; its checked flag is true only while an animation is running.
     */
    private ToggleViewModel eatViewModel;
    private WheelView wheelView;

    final String[] foodNames = {
            "螺狮粉", "韩国料理", "沙县小吃",
            "寿司", "酸菜鱼", "小笼包",
            "饺子", "馒头",
            "铁板烧", "凉皮", "火锅",
            "烤肉", "意面",
            "炸酱面", "辛拉面", "蒸菜",
            "披萨", "汉堡", "炒面",
            "湘菜", "麻辣烫",
            "肯德基", "煎饼果子", "自助餐",
            "椰子鸡"
    };

    /**
     * Always kept within 0 to foodNames.length - 1, because the update listener stores only the
     * remainder.
     */
    private int currentValue = 0;
    private int randomValue;

    /**
     * Returns without launching when ObjectUtil.isEmpty reports the context empty.
     */
    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context))
            return;
        Intent intent = new Intent(context, EatActivity.class);
        context.startActivity(intent);
    }

    private void spin() {
        // A running spin is never restarted; the user is told to wait for it to stop on its own.
        if (eatViewModel.checked.get()) {
            Toast.makeText(this, "请等待自动停止", Toast.LENGTH_SHORT).show();
        } else {
            eatViewModel.toggleChecked();
            // Math.random() is below 1, so this gives 1 to 25. With 25 foods, a value of 25 ends
            // on 75, and 75 % 25 stops the wheel on item 0.
            randomValue = (int) (Math.random() * 25 + 1);
            // The spin runs at least 50 steps past the random value. Starting from 3 with a random
            // value of 13, it runs 3 to 63 and stops on item 13.
            int endValue = randomValue + 50;
            ValueAnimator animator = ValueAnimator.ofInt(currentValue, endValue);
            animator.addUpdateListener(valueAnimator -> {
                int value = (int) valueAnimator.getAnimatedValue();
                // Only the remainder is kept, so positions cycle through all the foods and the
                // next spin starts from the item this one stopped on.
                currentValue = value % foodNames.length;
                wheelView.setCurrentItem(currentValue);
                // The last update carries exactly endValue, so the flag is cleared once per spin
                // and the next click can spin again.
                if (value == endValue) {
                    eatViewModel.toggleChecked();
                }
            });
            animator.setDuration(3000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setEvaluator(new IntEvaluator());
            animator.start();
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        eatViewModel = viewModelProvider.get(ToggleViewModel.class);
        bindModel(BR.model, eatViewModel);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        wheelView = this.findViewById(R.id.wheel);
        wheelView.setCurrentItem(0);
        // The adapter gets a fixed-size list view of foodNames, which has the same length used for
        // the modulo in spin.
        wheelView.setAdapter(new WheelAdapter<>(Arrays.asList(foodNames)));
    }

    @Override
    public void onClick(int key) {
        // Key 0 closes the screen; every other key starts a spin.
        if (key == 0) {
            finish();
        } else
            spin();
    }

    @Override
    public int layout() {
        return R.layout.activity_eat;
    }
}
