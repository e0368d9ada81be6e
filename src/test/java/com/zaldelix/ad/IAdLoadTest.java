/*
 * Tests the ad loader built by IAdLoad.Builder: which slot id each ad type uses when none is
 * given, how a filled load hands an Ad to the listener, and how showing it forwards callbacks and
 * analytics events. It also covers how an unfilled load retries until the timeout. Every load
 * reports through one listener that records ads and error markers in heard, and events are read
 * back from the analytics helper's in-memory list. The main looper is idled, at times by a set
 * span, to let loads and retries run; AppState flags are put back after each test.
 */
package com.zaldelix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.zaldelix.thinkinganalytics.AnalyticsHelper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import Config2.AppSettings;
import Config2.AppState;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so the retry timing reads the looper's clock.
@Config(instrumentedPackages = "com.zaldelix.ad")
public class IAdLoadTest {

    /**
     * Holds loaded ads and the "onError" marker in the order they were reported.
     */
    private final List<Object> heard = new ArrayList<>();
    private final AdLoadListener listener = new AdLoadListener() {
        @Override
        public void onSuccess(Ad ad) {
            heard.add(ad);
        }

        @Override
        public void onError() {
            heard.add("onError");
        }
    };
    private Activity activity;
    private IAdLoad adLoad;

    @Before
    public void setUp() {
        // Settings are initialised and the event list emptied before each test, so event indexes
        // below count from zero.
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        AnalyticsHelper.getInstance().events().clear();
        activity = Robolectric.buildActivity(Activity.class).create().get();
        adLoad = new IAdLoad.Builder().setContext(activity).setAppId("app").setAppName("gongju").build();
    }

    @After
    public void tearDown() {
        // The flags are static and outlive the test instance, so tests that change them would
        // otherwise leak into later ones.
        AppState.setEnabled(true);
        AppState.setPureBarcodeMode(false);
    }

    @Test
    public void loadsWithoutIdPickNatureFirstDayOrRegularId() throws Exception {
        // Loads without a slot id use the NATURE ids while AppState is enabled, the FIRST ids when
        // it is disabled on the first day, and the regular ids on a later day.
        AppState.setEnabled(true);
        assertEquals(Arrays.asList(BuildConfig.SPLASH_NATURE_ID, BuildConfig.BANNER_NATURE_ID, BuildConfig.NATIVE_NATURE_ID,
                BuildConfig.INTERACTION_NATURE_ID, BuildConfig.REWARD_NATURE_ID), defaultIds());
        AppState.setEnabled(false);
        assertEquals(Arrays.asList(BuildConfig.SPLASH_FIRST_ID, BuildConfig.BANNER_FIRST_ID, BuildConfig.NATIVE_FIRST_ID,
                BuildConfig.INTERACTION_FIRST_ID, BuildConfig.REWARD_FIRST_ID), defaultIds());
        // A later launch: a new process (flag unset) whose stored first day is another day.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putString("firstDay", "202011").commit();
        // Clears the cached first-day flag by reflection, as in a new process; init then reads the
        // stored day, which is not today, so the regular ids are chosen.
        Field firstDay = AppSettings.class.getDeclaredField("firstDay");
        firstDay.setAccessible(true);
        firstDay.setBoolean(AppSettings.getInstance(), false);
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(BuildConfig.SPLASH_ID, BuildConfig.BANNER_ID, BuildConfig.NATIVE_ID,
                BuildConfig.INTERACTION_ID, BuildConfig.REWARD_ID), defaultIds());
    }

    /**
     * Loads each of the five types without an id and idles once to deliver the results; ids come
     * back in load order, and the cast fails if any load reported an error.
     */
    private List<String> defaultIds() {
        heard.clear();
        adLoad.loadSplash(listener, activity);
        adLoad.loadBanner(listener, null, 0, 0, 0);
        adLoad.loadNative(listener, activity, 0, 0);
        adLoad.loadInteraction(listener, activity);
        adLoad.loadIncentive(listener, activity);
        ShadowLooper.idleMainLooper();
        List<String> ids = new ArrayList<>();
        for (Object ad : heard) ids.add(((Ad) ad).getId());
        return ids;
    }

    @Test
    public void filledLoadReachesCallerAndShowPassesCallbacksOn() {
        // Resets the handler's static flag, so the assertion below shows that this load set it.
        AdLoadInvocationHandler.isIncentive = false;
        adLoad.loadIncentive(listener, activity, "slot-1");
        ShadowLooper.idleMainLooper();
        Ad ad = (Ad) heard.get(0);
        assertEquals("slot-1", ad.getId());
        assertTrue(AdLoadInvocationHandler.isIncentive);
        List<String> calls = new ArrayList<>();
        ad.show(new IncentiveAdListener() {
            public void onIncentive() { calls.add("onIncentive"); }
            public void onSkipped() { calls.add("onSkipped"); }
            public void onSuccess() { calls.add("onSuccess"); }
            public void onClick() { calls.add("onClick"); }
            public void onClose() { calls.add("onClose"); }
            public void onError() { calls.add("onError"); }
        });
        // An incentive listener receives onSuccess, onIncentive and onClose, in that order.
        assertEquals(Arrays.asList("onSuccess", "onIncentive", "onClose"), calls);
        // Request, success and a show event are followed by the three callbacks and a second show
        // event; the event at index 2 carries the slot id.
        assertEquals(Arrays.asList("ad_request", "ad_success", "ad_show", "onSuccess", "onIncentive", "onClose", "ad_show"),
                eventNames());
        assertEquals("slot-1", AnalyticsHelper.getInstance().events().get(2).properties.get("ad_id"));

        // A splash ad shown with a plain listener: shown and closed, no reward.
        heard.clear();
        calls.clear();
        adLoad.loadSplash(listener, activity, "slot-2");
        ShadowLooper.idleMainLooper();
        AdListener plain = new AdListener() {
            public void onSuccess() { calls.add("onSuccess"); }
            public void onClick() { calls.add("onClick"); }
            public void onClose() { calls.add("onClose"); }
            public void onError() { calls.add("onError"); }
        };
        ((Ad) heard.get(0)).show(plain);
        assertEquals(Arrays.asList("onSuccess", "onClose"), calls);

        // An incentive ad shown with a plain listener, or with none: its reward is only tracked.
        heard.clear();
        calls.clear();
        adLoad.loadIncentive(listener, activity, "slot-3");
        ShadowLooper.idleMainLooper();
        ((Ad) heard.get(0)).show(plain);
        // A plain listener gets only success and close, while a null listener still leaves the
        // reward visible in the tracked events.
        assertEquals(Arrays.asList("onSuccess", "onClose"), calls);
        AnalyticsHelper.getInstance().events().clear();
        ((Ad) heard.get(0)).show(null);
        assertEquals(Arrays.asList("ad_show", "onSuccess", "onIncentive", "onClose", "ad_show"), eventNames());
    }

    @Test
    public void unfilledLoadRetriesUntilTimeoutThenReportsError() {
        // An empty slot id is never filled, so the loader keeps retrying.
        adLoad.loadSplash(listener, activity, "");
        ShadowLooper.idleMainLooper();
        // Idling up to the timeout alone is not enough, because the final error only comes with
        // the attempt after it, 2 s later.
        ShadowLooper.idleMainLooper(AppState.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        assertTrue(heard.isEmpty());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("onError"), heard);
        // Index 1 is the fill event, which comes after the request event.
        AnalyticsHelper.Event fill = AnalyticsHelper.getInstance().events().get(1);
        assertEquals("ad_fill", fill.name);
        // Errors at 0, 2, .. 14 s (within the 15 s timeout) each retry 2 s later; the error at 16 s ends it.
        assertEquals(8, fill.properties.get("fill_retry_times"));
    }

    @Test
    public void unfilledLoadInPureBarcodeModeGivesNatureErrorAd() {
        // In pure barcode mode an unfilled load ends with a NatureErrorAd through onSuccess
        // instead of onError, and only request and fill events are recorded.
        AppState.setPureBarcodeMode(true);
        adLoad.loadInteraction(listener, activity, "");
        // The timeout plus one 2 s retry interval lets the retries run out.
        ShadowLooper.idleMainLooper(AppState.getTimeoutMillis() + 2000, TimeUnit.MILLISECONDS);
        assertEquals(NatureErrorAd.class, heard.get(0).getClass());
        assertEquals(Arrays.asList("ad_request", "ad_fill"), eventNames());
    }

    private static List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (AnalyticsHelper.Event event : AnalyticsHelper.getInstance().events()) names.add(event.name);
        return names;
    }
}
