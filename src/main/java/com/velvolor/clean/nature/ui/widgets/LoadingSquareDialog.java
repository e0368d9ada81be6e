/*
 * Shows a loading dialog sized to the whole window and centred, with an observable message that
 * defaults to a "compressing" label. After the base binding runs, the dialog binds itself as
 * BR.dialog so its layout can read the message. A static "url" binding adapter loads a page into a
 * WebView made transparent first.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.suixiang.gongju.R;
import com.tencent.smtt.sdk.WebView;
import com.velvolor.clean.nature.BR;

public class LoadingSquareDialog extends BaseDialog {

    /**
     * ObservableField, so calls to setMessage update any view bound to it.
     */
    public ObservableField<String> message = new ObservableField<>("压缩中…");
    public LoadingSquareDialog(Context context) {
        super(context);
    }

    @BindingAdapter(value = {"url"})
    public static void bindUrl(WebView webView, String url) {
        webView.setBackgroundColor(0); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        webView.loadUrl(url);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // The base binding runs before this dialog is bound as BR.dialog.
        bindModel(BR.dialog, this);
    }

    @Override
    public boolean touchClose() {
        // Both close hooks return false, so the base dialog gets no permission to close on an
        // outside touch or a back press.
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public int height() {
        // Window-sized on both axes through ScreenManager.
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading_square_qf;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    /**
     * Returns the dialog so creation and message can be chained.
     */
    public LoadingSquareDialog setMessage(String messages) {
        this.message.set(messages);
        return this;
    }
}
