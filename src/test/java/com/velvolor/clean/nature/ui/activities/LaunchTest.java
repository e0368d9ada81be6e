/*
 * Drives the app's screens under Robolectric: the first-launch agreement dialog on Splash, the
 * home buttons on Main, the privacy link from Mine to the web page, the About version, and the
 * push setting shared between PushSet and Mine. Stored choices live in the AppSettings singleton,
 * so each test reads a setting before flipping it and expects the opposite rather than a fixed
 * value. Started activities are not run; each test takes the recorded intents from the
 * application's shadow, one per call, in the order they were started, and builds the next screen
 * from them where needed.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.ui.dialogs.AgreementDialog;
import com.velvolor.clean.nature.ui.fragments.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import Config2.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Every activity built in these tests runs under this application, whose shadow records the
     * intents they start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the frames that rebind changed values. */
    private static void frame() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private Intent nextStarted() {
        // Each call removes one recorded intent, so two starts need two calls, and a call with
        // none recorded returns null.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAgreementThenMainAndLaterLaunchesSkipIt() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        CheckBox box = dialog.findViewById(R.id.cb_agree);
        // Read before the click so the test passes whether the stored value starts true or false.
        boolean before = AppSettings.getInstance().isPrivacyChecked();
        box.performClick();
        frame();
        assertEquals(!before, AppSettings.getInstance().isPrivacyChecked());
        assertEquals(!before, box.isChecked());
        // The second link of the text opens the privacy page route.
        TextView text = dialog.findViewById(R.id.tv_content);
        // Fetches every link span over the whole text; links[1] needs at least two, and a shorter
        // array throws.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(text);
        // The link opens a route by URI rather than by class, so the check is on the intent's
        // data, and contains() leaves its scheme and host free.
        assertTrue(nextStarted().getData().toString().contains("/web?url=https://www.app.example/隐私政策.html"));

        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing starts Main and finishes Splash in the same click.
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A later launch in the same process goes straight to Main.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
        // An equal count shows that the second Splash went to Main without showing another dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        frame();
        // The two arrays run in parallel: labels[i] names the button that must start screens[i].
        int[] labels = {R.string.home_mine, R.string.home_timer, R.string.home_flashlight, R.string.home_led, R.string.home_eat};
        Class<?>[] screens = {MyActivity.class, TimerActivity.class, FlashlightActivity.class, Led.class, EatActivity.class};
        for (int i = 0; i < labels.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            // Matches views by their text or content description; found.get(0) throws if no view
            // carries the label.
            main.getWindow().getDecorView().findViewsWithText(found, main.getString(labels[i]), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            found.get(0).performClick();
            // Each click is checked against its own intent, since nextStarted consumes one per
            // loop pass.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void minePrivacyOpensTheWebPageRoute() {
        // A recreated Mine keeps one page.
        MyActivity mine = Robolectric.buildActivity(MyActivity.class).setup().recreate().get();
        frame();
        // Exactly one MyFragment after recreate() shows that the restored fragment was not joined
        // by a second, newly added one.
        assertEquals(1, mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).count());
        mine.findViewById(R.id.tv_privacy).performClick();
        Intent web = nextStarted();
        // Resolving through the package manager checks that the intent reaches WebPage by its
        // manifest filter, not by naming the class.
        assertEquals(WebPage.class.getName(), app.getPackageManager().resolveActivity(web, 0).activityInfo.name);
        Activity page = Robolectric.buildActivity(WebPage.class, web).setup().get();
        // Depends on the page's layout order: the content's first child holds the title at index 0
        // and the WebView at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("隐私政策", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("https://www.app.example/隐私政策.html", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheInstalledVersion() {
        AboutMy about = Robolectric.buildActivity(AboutMy.class).setup().get();
        frame();
        // The version shown must equal this fixed string, so it changes whenever the installed
        // version does.
        assertEquals("1.0.5", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void pushSettingsFlipsTheStoredSettingAndMinesSwitchFollows() {
        // The controller is kept so Mine can be paused and resumed after PushSet closes.
        ActivityController<MyActivity> mine = Robolectric.buildActivity(MyActivity.class).setup();
        frame();
        mine.get().findViewById(R.id.ll_push).performClick();
        PushSet push = Robolectric.buildActivity(PushSet.class, nextStarted()).setup().get();
        boolean before = AppSettings.getInstance().isPushChecked();
        push.findViewById(R.id.ll_push).performClick();
        frame();
        assertEquals(!before, AppSettings.getInstance().isPushChecked());
        assertEquals(!before, ((Switch) push.findViewById(R.id.sw_push)).isChecked());
        // Toggling the setting leaves PushSet open; only the back view finishes it.
        assertFalse(push.isFinishing());
        push.findViewById(R.id.tv_back).performClick();
        assertTrue(push.isFinishing());
        // The switch is checked only after a pause and resume, so this asserts that Mine shows the
        // stored value once it is back in front.
        mine.pause().resume();
        frame();
        assertEquals(!before, ((Switch) mine.get().findViewById(R.id.sw_push)).isChecked());
    }
}
