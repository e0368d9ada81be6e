/*
 * Drives the timer and flashlight screens, each opened from Main's buttons through openFromHome,
 * on the paused main looper clock that idle advances. The timer is driven through its data binding
 * and TimerViewModel, and its displayed text is read after each clock step, including after the
 * screen is destroyed. The flashlight is driven through its bound images against a shadow camera
 * "0" with a flash, and the test checks the shadow's torch mode, both straight after a click and
 * after set blink intervals. Drawable changes appear only after executePendingBindings, since
 * bindings apply on a later frame.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.databinding.ActivityFlashlightBinding;
import com.velvolor.clean.nature.databinding.ActivityTimerBinding;
import com.velvolor.clean.nature.viewmodel.TimerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TimerFlashlightTest {

    @Test
    public void timerCountsDownPausesResetsStopsEndsAndReleases() {
        // The binding is recovered from the activity's root view, and the view model from the
        // binding.
        ActivityController<TimerActivity> controller = openFromHome(R.id.option_one, TimerActivity.class);
        TimerActivity activity = controller.get();
        ActivityTimerBinding binding = DataBindingUtil.getBinding(activity.getRoot());
        TimerViewModel viewModel = binding.getViewModel();
        ((TextView) activity.findViewById(R.id.tv_min)).setText("1");
        ((TextView) activity.findViewById(R.id.tv_sec)).setText("5");

        // Starts from the typed inputs, 1 minute and 5 seconds, 65 seconds in all.
        binding.textStart.performClick();
        idle(2000);
        assertEquals(View.VISIBLE, binding.frameContent.getVisibility());
        assertEquals(View.GONE, binding.layoutTimer.getVisibility());
        assertEquals("00:01:04", binding.textTime.getText().toString());
        assertEquals(96, ((ProgressBar) binding.frameContent.getChildAt(0)).getProgress());
        binding.textStart.performClick(); // pause
        // Five seconds of clock while paused leave the shown time unchanged.
        idle(5000);
        assertEquals("00:01:04", binding.textTime.getText().toString());
        binding.textStart.performClick(); // resume
        idle(1000);
        // After resuming, one second of clock takes exactly one second off the time.
        assertEquals("00:01:03", binding.textTime.getText().toString());
        binding.textReset.performClick();
        // Reset returns to the full 65 seconds from the inputs.
        idle(1000);
        assertEquals("00:01:05", binding.textTime.getText().toString());
        // a start while the countdown runs replaces it: once paused, nothing ticks
        viewModel.startTimer(true);
        // Reset left the full time, and the pause comes before any tick, so 00:01:05 stays after 3
        // s.
        binding.textStart.performClick();
        idle(3000);
        assertEquals("00:01:05", binding.textTime.getText().toString());
        // Stop shows the input layout again and leaves timeText at the full value.
        binding.textStop.performClick();
        idle(5000);
        assertEquals(View.VISIBLE, binding.layoutTimer.getVisibility());
        assertEquals("00:01:05", viewModel.timeText.get());

        ((TextView) activity.findViewById(R.id.tv_min)).setText("");
        // With the minutes empty only the 5 seconds remain, so 6000 ms of clock passes the end.
        binding.textStart.performClick();
        idle(6000);
        assertEquals("计时结束", binding.textTime.getText().toString());
        // At the end the start button shows its start label again.
        assertEquals(activity.getString(R.string.timer_start), binding.textStart.getText().toString());

        // closing releases the timer: nothing ticks after the screen is gone
        binding.textStart.performClick();
        // One second of running leaves the countdown active when the screen is closed.
        idle(1000);
        controller.pause().stop().destroy();
        // Read after destroy, so any later tick would change it.
        String left = viewModel.timeText.get();
        idle(10000);
        assertEquals(left, viewModel.timeText.get());
    }

    @Test
    public void flashlightTorchAndBlinksFollowTheButtonsAndStopOnLeaving() {
        // the device's back camera with a flash
        CameraManager cameraManager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Registers camera "0" with a back lens and a flash before the screen opens, the same
        // device that Start sets up.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadowCharacteristics = Shadow.extract(characteristics);
        shadowCharacteristics.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowCharacteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        ShadowCameraManager camera = shadowOf(cameraManager);
        camera.addCamera("0", characteristics);

        ActivityController<FlashlightActivity> controller = openFromHome(R.id.option_two, FlashlightActivity.class);
        ActivityFlashlightBinding binding = DataBindingUtil.getBinding(controller.get().getRoot());

        binding.shineImage.performClick();
        // The torch mode is set during the click, with no clock advance needed.
        assertTrue(camera.getTorchMode("0"));
        // Without this the image's drawable would still be the one set before the click.
        binding.executePendingBindings();
        // getCreatedFromResId names the resource the drawable was loaded from.
        assertEquals(R.mipmap.icon_shine_open, shadowOf(binding.shineImage.getDrawable()).getCreatedFromResId());
        binding.shineImage.performClick();
        assertFalse(camera.getTorchMode("0"));

        // fast blink flips the torch every 500 ms, slow blink every 1000 ms; a second press stops
        binding.timeImage.performClick();
        binding.executePendingBindings();
        assertEquals(R.mipmap.icon_time_open, shadowOf(binding.timeImage.getDrawable()).getCreatedFromResId());
        // Read at once, since the blink may begin with the torch on or off.
        boolean torch = camera.getTorchMode("0");
        idle(500);
        // Fast blink: one 500 ms step flips the torch once.
        assertEquals(!torch, camera.getTorchMode("0"));
        binding.timeImage.performClick();
        idle(3000);
        // A second press stops the blink and leaves the torch off.
        assertFalse(camera.getTorchMode("0"));

        binding.flashImage.performClick();
        torch = camera.getTorchMode("0");
        idle(500);
        // Slow blink: 500 ms is half an interval, so nothing changes yet.
        assertEquals(torch, camera.getTorchMode("0"));
        idle(500);
        // At 1000 ms the torch has flipped once.
        assertEquals(!torch, camera.getTorchMode("0"));

        // Pausing the screen stops the blink; 3 s later the torch is off and the icon shows
        // closed.
        controller.pause();
        idle(3000);
        assertFalse(camera.getTorchMode("0"));
        binding.executePendingBindings();
        assertEquals(R.mipmap.icon_flash_close, shadowOf(binding.flashImage.getDrawable()).getCreatedFromResId());

        // a blink still running when the view model goes ends with it
        controller.resume();
        binding.flashImage.performClick();
        // Clearing the store clears its view models while the blink is running.
        controller.get().getViewModelStore().clear();
        torch = camera.getTorchMode("0");
        idle(3000);
        // No flip in 3 s shows that the blink ended with the view model.
        assertEquals(torch, camera.getTorchMode("0"));
    }

    /**
     * Asserts the intent's target class before building, so a wrong button fails here rather than
     * at a cast.
     */
    private static <T extends Activity> ActivityController<T> openFromHome(int button, Class<T> screen) {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume on the new screen.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis, running every task and frame due in that
        // time.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
