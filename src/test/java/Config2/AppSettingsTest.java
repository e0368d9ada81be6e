/*
 * Robolectric tests of AppSettings. One checks that the privacy toggle is stored rather than only
 * held in memory, by calling init again after toggling. The other checks which pay URL
 * getPayUrlForGroup picks for group A with AppState disabled, and for group B with it enabled.
 */
package Config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void storedToggleSurvivesNewInit() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = AppSettings.getInstance();
        settings.init(context);
        // The test compares against the value before toggling, so it passes whatever the starting
        // value is.
        boolean before = settings.isPrivacyChecked();
        settings.togglePrivacyChecked();
        settings.init(context);
        assertEquals(!before, settings.isPrivacyChecked());
    }

    @Test
    public void payUrlFollowsGroupAndEnabledState() {
        AppSettings settings = AppSettings.getInstance();
        settings.init(RuntimeEnvironment.getApplication());
        settings.setPayUrlA("https://pay.test/a");
        settings.setPayUrlBNature("https://pay.test/bn");
        settings.setGroup("A");
        AppState.setEnabled(false);
        assertTrue(settings.getPayUrlForGroup().endsWith("url=https://pay.test/a"));
        settings.setGroup("B");
        AppState.setEnabled(true);
        assertTrue(settings.getPayUrlForGroup().endsWith("url=https://pay.test/bn"));
        // Ensures the group B result does not still contain the group A URL.
        assertFalse(settings.getPayUrlForGroup().contains("/a"));
    }
}
