/*
 * Tests TaskHelper's static state: whether init registers activity callbacks and starts the task
 * SDK, and how server answers switch review mode and the main and welfare screens. That state
 * lives in static fields, so resetHelper writes them back by reflection before each test and sets
 * the tracking channel property. The server test edits AppServer's review map and welfare status
 * before each fetch.
 */
package com.zaldelix.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.jalrabex.task.Manager;
import com.zaldelix.server.AppServer;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import Config2.AppState;

@RunWith(RobolectricTestRunner.class)
public class TaskHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetHelper() throws Exception {
        set("isOrganic", false);
        set("callbacksRegistered", false);
        set("reviewMode", true);
        set("welfareEnabled", false);
        set("currentActivity", null);
        // A non-organic channel by default; the first test switches to organic for its first init
        // only.
        System.setProperty("trackingio.channel", "068");
    }

    @Test
    public void initSkipsOrganicElseRegistersOnceOnMainThreadAndTracksActivity() throws Exception {
        System.setProperty("trackingio.channel", "organic");
        // On the organic channel init registers nothing, so a new activity is not recorded.
        TaskHelper.init(app);
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(get("currentActivity"));

        System.setProperty("trackingio.channel", "068");
        AppState.setUserToken("user-1");
        // Init from a worker thread leaves the flag false until the main looper idles, so the
        // registration work runs on the main thread.
        Thread worker = new Thread(() -> TaskHelper.init(app));
        worker.start();
        worker.join();
        assertFalse((Boolean) get("callbacksRegistered"));
        shadowOf(Looper.getMainLooper()).idle();
        // The SDK gets the app's user token as its device id, and the app code.
        assertEquals("user-1", Manager.getInstance().getDeviceId());
        assertEquals(AppConfig.channelCode, Manager.getInstance().getAppCode());
        // Only the first call starts the SDK.
        AppState.setUserToken("user-2");
        TaskHelper.init(app);
        assertEquals("user-1", Manager.getInstance().getDeviceId());

        // The helper holds the resumed activity and lets it go once that activity is destroyed.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), get("currentActivity"));
        controller.pause().stop().destroy();
        assertNull(get("currentActivity"));
    }

    @Test
    public void serverConfigGatesTheScreens() throws Exception {
        AppServer.start();
        TaskHelper.init(app);
        AppServer.reviewConfig.clear();
        // Only the 1.0.5 entry decides the outcome: "0" keeps review mode on and the main fragment
        // null, and "1" turns review mode off.
        AppServer.reviewConfig.put("1.0.4", "1");
        AppServer.reviewConfig.put("1.0.5", "0");
        TaskHelper.fetchReviewConfig();
        assertTrue(TaskHelper.isReviewMode());
        assertNull(TaskHelper.getMainFragment());

        AppServer.reviewConfig.put("1.0.5", "1");
        TaskHelper.fetchReviewConfig();
        assertFalse(TaskHelper.isReviewMode());
        // Status "0" gives the main fragment and the red packet intent but no welfare fragment;
        // "1" gives the welfare intent and no main activity intent.
        AppServer.welfareStatus = "0";
        TaskHelper.fetchWelfareConfig();
        assertNotNull(TaskHelper.getMainFragment());
        assertNotNull(TaskHelper.getRedPacketActivityIntent());
        assertNull(TaskHelper.getWelfareFragment());
        // An error answer leaves the welfare screens as they were.
        AppServer.welfareStatus = null;
        TaskHelper.fetchWelfareConfig();
        assertNull(TaskHelper.getWelfareFragment());

        AppServer.welfareStatus = "1";
        TaskHelper.fetchWelfareConfig();
        assertNotNull(TaskHelper.getWelfareActivityIntent());
        assertNull(TaskHelper.getMainActivityIntent());
    }

    /**
     * Static fields, so null serves as the receiver for both reading and writing.
     */
    private static Object get(String name) throws Exception {
        Field field = TaskHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void set(String name, Object value) throws Exception {
        Field field = TaskHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
