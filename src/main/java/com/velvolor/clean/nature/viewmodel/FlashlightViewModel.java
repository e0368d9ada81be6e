/*
 * Controls the device torch from data-bound views. Three ObservableBoolean flags show steady-on,
 * fast-blink and slow-blink mode, and the click handlers switch the torch through CameraManager on
 * the camera id found in the constructor. Blinking runs as a Runnable that reposts itself on a
 * main-looper Handler: each step flips torchOff, sets the torch to its opposite, then posts again
 * after 500 ms (fast) or 1000 ms (slow). stopFlashing cancels every pending post, clears both
 * blink flags and turns the torch off; the toggle and blink handlers call it when their mode is
 * already active.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

public class FlashlightViewModel extends AndroidViewModel {

    public ObservableBoolean torchSwitch;
    public ObservableBoolean fastBlinkEnabled;
    public ObservableBoolean slowBlinkEnabled;
    String cameraId;
    /**
     * Shared blink phase for both blink modes: the torch is lit exactly when this is false, since
     * every setTorchMode call in a blink passes !torchOff.
     */
    boolean torchOff = false;
    CameraManager cameraManager;
    private Handler handler;

    public FlashlightViewModel(@NonNull Application application) {
        super(application);
        this.torchSwitch = new ObservableBoolean(false);
        this.fastBlinkEnabled = new ObservableBoolean(false);
        this.slowBlinkEnabled = new ObservableBoolean(false);
        this.handler = new Handler(Looper.getMainLooper());

        findFlashCameraId(application);
    }

    /**
     * These fields are the only Runnables posted to the handler, so
     * removeCallbacksAndMessages(null) stops either chain.
     */
    private final Runnable slowBlinkRunnable = this::stepSlowBlink;
    private final Runnable fastBlinkRunnable = this::stepFastBlink;

    private void stepFastBlink() {
        try {
            torchOff = !torchOff;
            cameraManager.setTorchMode(cameraId, !torchOff);
            scheduleFastBlink();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // Picks the first back-facing camera that has a flash unit.
    private void findFlashCameraId(Application application) {
        cameraManager = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Both values are unboxed here, and lensFacing is compared by value against the
                // int constant; if no camera matches, cameraId stays null.
                if (hasFlash && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void stepSlowBlink() {
        try {
            torchOff = !torchOff;
            cameraManager.setTorchMode(cameraId, !torchOff);
            scheduleSlowBlink();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void scheduleSlowBlink() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            // Clearing the queue before posting keeps a single chain alive. It is also what ends a
            // running fast chain when slow blink is started directly, without stopFlashing.
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(slowBlinkRunnable, 1000); // 1 sec
    }

    private void scheduleFastBlink() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            // Same reasoning as in scheduleSlowBlink: starting fast blink from slow mode cancels
            // the slow chain here.
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(fastBlinkRunnable, 500);
    }

    public void onTorchToggle(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        try {
            // While either blink mode runs, the toggle only stops flashing and does not light the
            // torch steadily.
            if (slowBlinkEnabled.get() || fastBlinkEnabled.get()) {
                stopFlashing();
            }else{
                // The flag is flipped only after setTorchMode returns, so if that call throws,
                // torchSwitch keeps its old value.
                cameraManager.setTorchMode(cameraId, !torchSwitch.get());
                torchSwitch.set(!torchSwitch.get());
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void onFastBlinkClick(View view) {
        try {
            if(fastBlinkEnabled.get()){
                stopFlashing();
            }else {
                fastBlinkEnabled.set(true);
                slowBlinkEnabled.set(false);
                torchSwitch.set(false);
                // After stopFlashing, torchOff is false, so this first flip turns the torch off
                // (e.g. from steady-on). The chain then relights it 500 ms later.
                torchOff = !torchOff;
                cameraManager.setTorchMode(cameraId, !torchOff);
                scheduleFastBlink();
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void stopFlashing() {
        // Resetting torchOff means the next blink mode starts from the same phase.
        torchOff = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        slowBlinkEnabled.set(false);
        fastBlinkEnabled.set(false);
        try {
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        torchSwitch.set(false);
    }

    public void onSlowBlinkClick(View view) {
        try {
            if(slowBlinkEnabled.get()){
                stopFlashing();
            }else {
                slowBlinkEnabled.set(true);
                fastBlinkEnabled.set(false);
                torchSwitch.set(false);
                // Same phase flip as the fast mode, but the chain continues with a 1000 ms delay
                // instead of 500 ms.
                torchOff = !torchOff;
                cameraManager.setTorchMode(cameraId, !torchOff);
                scheduleSlowBlink();
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A blink chain reposts itself, so it is removed when the screen's view model goes.
        handler.removeCallbacksAndMessages(null);
    }
}
