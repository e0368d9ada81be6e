/*
 * Shows the app's dialogs over a plain host activity and checks what they report. The colour
 * picker is touched on its hue strip and plate, then confirmed or cancelled, and reports through a
 * listener that adds to a list. The permission dialog calls its listener's confirm or cancel; the
 * ad dialog, given Mine's fragment, flips the push setting in AppSettings and the fragment's
 * switch. The loading dialogs show a default message and replace it through setMessage, read
 * through their data bindings. Each test idles the main looper after show() so the dialog is laid
 * out and measured before it is touched.
 */
package com.velvolor.clean.nature.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.suixiang.gongju.R;
import com.velvolor.clean.nature.databinding.DialogLoadingSquareQfBinding;
import com.velvolor.clean.nature.databinding.LoadingCircleDialogBinding;
import com.velvolor.clean.nature.ui.activities.MyActivity;
import com.velvolor.clean.nature.ui.color.plate.ColorPickerDialog;
import com.velvolor.clean.nature.ui.fragments.MyFragment;
import com.velvolor.clean.nature.ui.widgets.LoadingCircleDialog;
import com.velvolor.clean.nature.ui.widgets.LoadingSquareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import Config2.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh host activity.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private static void touch(View view, float x, float y) {
        // Only a down event is sent; the views must respond to it alone, with no move or up.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colorPickerReportsHueAndPlateColourAndCancelReportsNone() {
        List<Integer> picked = new ArrayList<>();
        // Starts at alpha 0x80, pure red; picked::add records every reported colour.
        ColorPickerDialog dialog = new ColorPickerDialog(host, 0x80FF0000, picked::add);
        dialog.show();
        // Lays the dialog out so the measured sizes below are non-zero.
        ShadowLooper.idleMainLooper();
        View hue = dialog.findViewById(R.id.hueList);
        View plate = dialog.findViewById(R.id.cpv);
        // Halfway down the strip is hue 180 (cyan); the plate's top right corner is full
        // saturation and value; the alpha stays the initial one.
        touch(hue, 0, hue.getMeasuredHeight() / 2f);
        // x at the full width and y = 0 is the plate's top right corner.
        touch(plate, plate.getMeasuredWidth(), 0);
        ShadowLooper.idleMainLooper();
        // The hex is lower case with alpha first: 80 alpha, 00 red, ff green, ff blue.
        assertEquals("#8000ffff", ((TextView) dialog.findViewById(R.id.color_hex)).getText().toString());
        dialog.findViewById(R.id.color_confirm).performClick();
        // One report, holding the initial alpha with the cyan picked on the strip.
        assertEquals(List.of(0x8000FFFF), picked);
        assertFalse(dialog.isShowing());

        ColorPickerDialog cancelled = new ColorPickerDialog(host, 0xFF00FF00, picked::add);
        cancelled.show();
        ShadowLooper.idleMainLooper();
        // The plate shows the start colour's hue: its right edge is green.
        View greenPlate = cancelled.findViewById(R.id.cpv);
        // Sized from the measured size, since the plate is measured but drawn only here.
        Bitmap shown = Bitmap.createBitmap(greenPlate.getMeasuredWidth(), greenPlate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        greenPlate.draw(new Canvas(shown));
        // Sampled two pixels in from the right edge, a quarter of the way down.
        int edge = shown.getPixel(shown.getWidth() - 2, shown.getHeight() / 4);
        // Green must beat red by more than 100 of 255.
        assertTrue(Color.green(edge) > Color.red(edge) + 100);
        cancelled.findViewById(R.id.color_cancel).performClick();
        // Cancel reports nothing, so the list still holds only the first colour.
        assertEquals(1, picked.size());
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void permissionDialogAnswersAndAdDialogFlipsPushWithMyFragment() {
        List<String> answers = new ArrayList<>();
        PermissionDialog.ConfirmListener listener = new PermissionDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                answers.add("confirm");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        // A new dialog for each button; the listener's answers must come in button order.
        for (int button : new int[]{R.id.permission_confirm, R.id.permission_cancel}) {
            PermissionDialog dialog = new PermissionDialog(host, "需要存储权限", listener);
            dialog.show();
            ShadowLooper.idleMainLooper();
            // The dialog shows the message passed to its constructor.
            assertEquals("需要存储权限", ((TextView) dialog.findViewById(R.id.permission_message)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("confirm", "cancel"), answers);

        FragmentActivity mine = Robolectric.buildActivity(MyActivity.class).setup().get();
        // Takes the first fragment, which is expected to be the MyFragment that MyActivity adds.
        MyFragment fragment = (MyFragment) mine.getSupportFragmentManager().getFragments().get(0);
        Switch push = mine.findViewById(R.id.sw_push);
        // Read before confirming so the test holds for either stored value.
        boolean before = AppSettings.getInstance().isPushChecked();
        AdDialog ad = new AdDialog(fragment);
        ad.show();
        ShadowLooper.idleMainLooper();
        // Confirm flips the stored push setting and the fragment's switch, then closes the dialog.
        ad.findViewById(R.id.ad_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, AppSettings.getInstance().isPushChecked());
        assertEquals(!before, push.isChecked());
        assertFalse(ad.isShowing());
    }

    @Test
    public void loadingDialogsShowTheirMessage() {
        LoadingCircleDialog circle = new LoadingCircleDialog(host);
        circle.show();
        ShadowLooper.idleMainLooper();
        // The dialog's generic binding holder is cast to the generated type for its layout.
        LoadingCircleDialogBinding circleBinding = (LoadingCircleDialogBinding) circle.getDataBinding().getBinding();
        assertEquals("生成中…", circleBinding.textView.getText().toString());
        // The circle dialog loads an SVG from the app's assets into its WebView.
        assertEquals("file:///android_asset/qr_code_loading.svg", shadowOf(circleBinding.webView).getLastLoadedUrl());
        circle.setMessage("扫描中…");
        ShadowLooper.idleMainLooper();
        // setMessage replaces the default text after one idle.
        assertEquals("扫描中…", circleBinding.textView.getText().toString());

        LoadingSquareDialog square = new LoadingSquareDialog(host);
        square.show();
        ShadowLooper.idleMainLooper();
        DialogLoadingSquareQfBinding squareBinding = (DialogLoadingSquareQfBinding) square.getDataBinding().getBinding();
        // The square dialog has its own default message, also replaced through setMessage.
        assertEquals("压缩中…", squareBinding.textView.getText().toString());
        square.setMessage("上传中…");
        ShadowLooper.idleMainLooper();
        assertEquals("上传中…", squareBinding.textView.getText().toString());
    }
}
