package com.velvolor.clean.nature.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * The timer screen's view model: the countdown of CountDownViewModel driven by the screen's
 * buttons. active is the running screen, checked is the ticking (not paused) state.
 */
public class TimerViewModel extends CountDownViewModel {

    public TimerViewModel(@NonNull Application application) {
        super(application);
    }

    //开始/暂停/继续: a new countdown takes the entered duration
    public void onStartClick(CharSequence hour, CharSequence minute, CharSequence second) {
        if (!isActive() || Boolean.TRUE.equals(finished.get())) {
            long seconds = toLong(hour) * 3600 + toLong(minute) * 60 + toLong(second);
            if (seconds <= 0) return;
            setTotalTime(seconds * 1000);
            setActive(true);
            setChecked(true);
            startTimer(true);
        } else if (Boolean.TRUE.equals(checked.get())) {
            setChecked(false);
            pauseTimer();
        } else {
            setChecked(true);
            startTimer(false);
        }
    }

    //重置: starts over from the whole duration
    public void onResetClick() {
        if (!isActive()) return;
        setChecked(true);
        startTimer(true);
    }

    //停止: ends the countdown and goes back to the input
    public void onStopClick() {
        release();
        setActive(false);
        setChecked(false);
    }

    public void release() {
        stopTimer();
    }

    private static long toLong(CharSequence text) {
        return TextUtils.isEmpty(text) ? 0 : Long.parseLong(text.toString());
    }
}
