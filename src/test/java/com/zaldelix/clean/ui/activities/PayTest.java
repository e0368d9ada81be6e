/*
 * Drives the Pay activity through its web page's JavaScript bridge. Each test opens the activity
 * from the intent AppSettings builds, then plays the page's calls through page and checks
 * analytics, toasts, server orders and the decode flag. A new random user token per test keeps
 * each test's orders apart on AppServer, where order finds them by token and sku. Work that
 * crosses threads is waited on by await, which idles the main looper and sleeps 10 ms per round,
 * for up to 1000 rounds.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.smtt.sdk.VideoWebView;
import com.zaldelix.clean.databinding.ActivityPayBinding;
import com.zaldelix.pay.PayManager;
import com.zaldelix.server.AppServer;
import com.zaldelix.thinkinganalytics.AnalyticsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import Config2.AppSettings;
import Config2.AppState;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private ActivityController<Pay> controller;
    private Pay pay;
    private VideoWebView webView;

    @Before
    public void openPayRoute() {
        AppState.setUserToken(UUID.randomUUID().toString());
        AppState.setDecodeReady(false);
        Intent route = AppSettings.getInstance().buildPayIntent(true);
        // The built intent must resolve to Pay through the manifest before the activity is created
        // from it.
        assertEquals(Pay.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo.name);
        controller = Robolectric.buildActivity(Pay.class, route).setup();
        pay = controller.get();
        webView = ((ActivityPayBinding) pay.getDataBinding().getBinding()).webView;
    }

    /** What the page's script does: android.jsLoad(action, params). */
    private void page(String action, String params) {
        // Fetches the object the activity registered on the web view under the bridge name; a null
        // params string picks the one-argument call.
        VideoWebView.Bridge bridge = (VideoWebView.Bridge) shadowOf(webView).getJavascriptInterface(VideoWebView.BRIDGE);
        if (params == null) bridge.jsLoad(action); else bridge.jsLoad(action, params);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pageLoadsReportsAndFinishes() {
        // After the initial page load, a show and a click from the page become the last two
        // events, and the click keeps its element.
        assertEquals("https://pay.example/memberv_a", shadowOf(webView).getLastLoadedUrl());
        page("pageShow", "{\"page_name\":\"订阅页\"}");
        page("pageClick", "{\"page_name\":\"订阅页\",\"page_click_element\":\"年卡\"}");
        int n = AnalyticsHelper.getInstance().events().size();
        assertEquals("page_show", AnalyticsHelper.getInstance().events().get(n - 2).name);
        assertEquals("年卡", AnalyticsHelper.getInstance().events().get(n - 1).properties.get("page_click_element"));
        assertTrue(AppSettings.getInstance().isShowGuide());
        // finish from the page closes the activity and clears the guide flag.
        page("finish", null);
        assertTrue(pay.isFinishing());
        assertFalse(AppSettings.getInstance().isShowGuide());
    }

    private static AppServer.Order order(String sku) {
        // Picks this test's order for the sku; get() fails the test if there is none.
        return AppServer.orders.values().stream()
                .filter(o -> o.deviceId.equals(AppState.getUserToken()) && o.sku.equals(sku)).findFirst().get();
    }

    @Test
    public void orderEndsUnpaidUntilTheServerHasItPaid() throws InterruptedException {
        // With no payment on the server, the first order ends in a failure toast and stays unpaid,
        // while the second channel's toast asks for its payment app to be installed.
        page("pay", "{\"sku\":\"vip_month\",\"pay_channel\":\"wxpay\"}");
        awaitToast("支付失败");
        assertFalse(order("vip_month").paid);
        page("pay", "{\"sku\":\"vip_year\",\"pay_channel\":\"alipay\"}");
        awaitToast("请先安装支付宝");
        // Marks the order paid on the server, then brings the result link with code=10000 back to
        // the activity, which finishes and sets the decode flag.
        AppServer.pay(order("vip_year").id);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("activity://" + pay.getPackageName() + "/pay?code=10000")));
        await(pay::isFinishing);
        assertTrue(AppState.isDecodeReady());
    }

    @Test
    public void paidBillingQueriesThePaidOrderAndFinishes() throws InterruptedException {
        // Makes billing answer paid until the finally block turns it off again for later tests.
        PayManager.answerPaid(true);
        try {
            page("pay", "{\"sku\":\"vip_week\",\"pay_channel\":\"wxpay\"}");
            // Main-thread tasks run one by one until the server holds the order; the payment
            // provider's notice then comes before the app hears the order back and pays.
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            // Sleeps 1 ms whenever no main-thread task is due, since the order may appear from
            // another thread.
            while (true) {
                boolean due = !main.isIdle();
                if (AppServer.orders.values().stream().anyMatch(o -> o.deviceId.equals(AppState.getUserToken()))) break;
                if (due) main.runOneTask(); else Thread.sleep(1);
            }
            AppServer.pay(order("vip_week").id);
            awaitToast("支付成功");
            assertTrue(pay.isFinishing());
            assertTrue(AppState.isDecodeReady());
        } finally {
            PayManager.answerPaid(false);
        }
    }

    @Test
    public void recoverBuyForNonMemberOpensRecoverRoute() throws InterruptedException {
        // For a non-member, recoverBuy starts the recoverVip route, which must resolve to
        // RecoverVip.
        page("recoverBuy", null);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent recover = shadowOf(pay).getNextStartedActivity();
        assertEquals("activity://" + pay.getPackageName() + "/recoverVip", recover.getDataString());
        assertEquals(RecoverVip.class.getName(), pay.getPackageManager().resolveActivity(recover, 0).activityInfo.name);
    }
}
