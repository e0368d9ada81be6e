package com.tortazo.screen;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * Stand-in for the maker's screen utility (outside code): display sizes, dp conversion, and the
 * window set-up that the screen marker interfaces ask for.
 */
public class ScreenManager {

    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Full screen draws under a transparent status bar; the other markers as named. */
    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        int ui = 0;
        if (activity instanceof FullScreen) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (activity instanceof InvisibleStatusBar)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity instanceof StatusBarColor)
            window.setStatusBarColor(((StatusBarColor) activity).statusBarColor());
        if (activity instanceof StatusBarTextColorBlack)
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (activity instanceof NotScreenShot)
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        window.getDecorView().setSystemUiVisibility(ui);
    }
}
