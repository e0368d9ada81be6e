/*
 * Drives UserCenterFragment inside a Robolectric activity against the in-process AppServer. It
 * checks that the menu is built from the USER_CENTER config, that the refund item opens the web
 * route, that the member label sends a non-member to pay, and that it takes a member through the
 * cancel dialog. Each step relies on state the earlier steps left: AppServer's configs and
 * members, AppState's token and the activity's queue of started intents. The last step swaps
 * RxJava's io scheduler and error handler, and restores them in finally.
 */
package com.zaldelix.clean.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.R;
import com.zaldelix.clean.databinding.DialogCancelConfirmBinding;
import com.zaldelix.clean.databinding.UserCenterBinding;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.ui.dialogs.CancelConfirmDialog;
import com.zaldelix.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import Config2.AppState;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    /** Runs the main looper until the server's answers have come back and done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 500 rounds of 10 ms, so it gives up after roughly five seconds of wall
        // time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Answers posted back to the main thread run only when the paused Robolectric looper
            // is idled here.
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void menuFromServerRefundOpensWebNonMemberPaysMemberCancels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two menu items, the second with an empty action; the first child is the refund item
        // clicked later.
        AppServer.configs.put(ProfileKey.USER_CENTER.getValue(), "{\"UserCenterItems\":[{\"title\":\"快速退款\"},{\"title\":\"联系客服\",\"action\":\"\"}]}");
        AppServer.configs.put(ProfileKey.REFUND.getValue(), "https://refund.example/page");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UserCenterFragment fragment = new UserCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        UserCenterBinding binding = (UserCenterBinding) fragment.getDataBinding().getBinding();
        // The menu arrives asynchronously, so two children show the USER_CENTER config was read
        // and bound.
        waitFor(() -> binding.rvMenu.getChildCount() == 2);
        assertEquals("联系客服", ((TextView) binding.rvMenu.getChildAt(1)).getText().toString());

        binding.rvMenu.getChildAt(0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Uri web = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("/web", web.getPath());
        assertEquals("https://refund.example/page", web.getQueryParameter("url"));

        binding.tvMember.performClick();
        // With no member registered yet, the label goes to the pay route under the app's own
        // package.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("activity://" + app.getPackageName() + "/pay?url="));

        // A member whose orders were made under the app's user token; the task SDK starts on a
        // non-organic channel (a fresh process: TaskHelper has not started it yet).
        AppState.setUserToken("device-1");
        // callbacksRegistered is cleared by reflection so that TaskHelper.init runs its
        // registration again in this JVM.
        Field registered = TaskHelper.class.getDeclaredField("callbacksRegistered");
        registered.setAccessible(true);
        registered.set(null, false);
        System.setProperty("trackingio.channel", "068");
        TaskHelper.init(app);
        AppServer.members.add("device-1");
        fragment.refreshData();
        // The member tap below depends on the refreshed state, so it waits until AppState reports
        // ready.
        waitFor(AppState::isDecodeReady);
        binding.tvMember.performClick();
        // The cast throws ClassCastException if the member tap opened anything other than the
        // cancel dialog.
        CancelConfirmDialog dialog = (CancelConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogCancelConfirmBinding) dialog.getDataBinding().getBinding()).tvConfirm.performClick();
        // Waits for the result toast and for AppState to leave the ready state after the cancel.
        waitFor(() -> ShadowToast.getLatestToast() != null && !AppState.isDecodeReady());
        assertFalse(AppServer.members.contains("device-1"));
        // The toast carries a custom view, so its text is read from R.id.toast_text.
        assertEquals("解除成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());

        // Refund tapped, then the screen is left before the query runs: the failed query is handled.
        List<Throwable> unhandled = new ArrayList<>();
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Schedulers.io() now returns the TestScheduler, so the refund query stays queued until
        // triggerActions. Errors that RxJava cannot deliver go into unhandled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            binding.rvMenu.getChildAt(0).performClick();
            // The fragment is removed before the queued io work runs.
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            io.triggerActions();
            ShadowLooper.idleMainLooper();
            // A failure from the late query must reach a handler of its own, not RxJava's global
            // one.
            assertTrue(unhandled.isEmpty());
        } finally {
            // Restores default schedulers and handler, even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
