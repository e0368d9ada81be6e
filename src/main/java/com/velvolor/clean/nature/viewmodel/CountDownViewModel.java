/*
 * Keeps one countdown's state in bindable fields: the checked, active and finished flags, the
 * hh:mm:ss text and a percentage progress. Call setTotalTime first. startTimer(true) then counts
 * down from that total, pauseTimer cancels while keeping the last remainder, and startTimer(false)
 * resumes from it. Each one-second tick updates the remainder, the progress and the text, and the
 * finish callback switches to the end state.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class CountDownViewModel extends AndroidViewModel {

    //选择状态
    public ObservableField<Boolean> checked = new ObservableField<>(false);

    //是否激活状态
    public ObservableField<Boolean> active = new ObservableField<>(false);


    //是否完成
    public ObservableField<Boolean> finished = new ObservableField<>(false);

    //格式化时间 00:00:00
    public ObservableField<String> timeText = new ObservableField<>();

    //进度数
    public ObservableField<Float> progress = new ObservableField<>();

    //总时间
    private long totalTime = 0;

    //计时器
    private CountDownTimer timer;

    //剩余时间
    private long remainingTime = 0;

    public CountDownViewModel(@NonNull Application application) {
        super(application);
    }

    //格式化时间
    private void formatTime(long millis) {
        // Uses integer division on milliseconds, so 3,725,000 ms gives 1 h, 2 min, 5 s, which is
        // "01:02:05". Hours are not wrapped, so 100 hours prints "100:00:00".
        StringBuilder sb = new StringBuilder();
        long second = (millis / 1000) % 60;
        long minute = (millis / 1000 / 60) % 60;
        long hour = millis / 1000 / 60 / 60;

        if (hour < 10) sb.append("0");
        sb.append(hour);
        sb.append(":");
        if (minute < 10) sb.append("0");
        sb.append(minute);
        sb.append(":");

        if (second < 10) sb.append("0");
        sb.append(second);

        timeText.set(sb.toString());
    }

    /**
     * Serves both as the starting remainder on a reset and as the denominator of progress.
     */
    public void setTotalTime(long millisInFuture) {
        totalTime = millisInFuture;
    }

    public boolean isActive() {
        return Boolean.TRUE.equals(active.get());
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setChecked(boolean check) {
        checked.set(check);
    }

    public void setActive(boolean state) {
        active.set(state);
    }

    /**
     * Keeps the timer reference and remainingTime, so startTimer(false) later resumes from the
     * last tick's value.
     */
    public void pauseTimer() {
        if (timer != null) timer.cancel();
    }

    public void startTimer(boolean reset) {
        // A countdown still running is cancelled, so only the new one ticks.
        stopTimer();
        finished.set(false);
        // With reset false, the count continues from remainingTime and the text keeps showing its
        // last value until the next tick.
        if (reset) {
            remainingTime = totalTime;
            formatTime(remainingTime);
        }

        //开始计时
        timer = new CountDownTimer(remainingTime, 1000) {

            // Progress is a percentage: with a 30,000 ms total and 15,000 ms left it is 50.0.
            @Override
            public void onTick(long millisUntilFinished) {
                //百分比
                progress.set(millisUntilFinished * 100f / totalTime);

                //更新剩余时间
                remainingTime = millisUntilFinished;

                // Adding a second makes the display round up to the current second: 29,990 ms left
                // becomes 30,990, which shows "00:00:30".
                formatTime(millisUntilFinished + 1000);
            }

            @Override
            public void onFinish() {
                // remainingTime keeps its last tick value here, so use startTimer(true) to run the
                // full time again.
                finished.set(true);
                progress.set(0F);
                timeText.set("计时结束");
            }
        }.start();
    }
}
