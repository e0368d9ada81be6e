/*
 * Presents the agreement prompt for the Splash activity. The body text carries two tappable spans
 * that open the agreement and policy pages, and a check state is bound to agreed. Id 0 toggles the
 * saved privacy flag and the observable together without closing the dialog. Id 1 dismisses and
 * calls hideImei on the activity, and any other id dismisses and finishes the activity.
 */
package com.velvolor.clean.nature.ui.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.ui.activities.Splash;
import com.suixiang.gongju.R;

import Config2.AppSettings;
import com.velvolor.clean.nature.BR;

public class AgreementDialog extends BaseDialog implements BindData.OnClickListener {

    public ObservableField<SpannableString> agreementText = new ObservableField<>();
    /**
     * Seeded from the saved privacy flag, so reopening shows the last choice; onClick then flips
     * both values in step.
     */
    public ObservableField<Boolean> agreed = new ObservableField<>(AppSettings.getInstance().isPrivacyChecked());
    private Splash activity;

    public AgreementDialog( Splash activity) {
        super(activity);
        this.activity = activity;
        agreementText.set(new SpannableString("请您在使用前仔细阅读《用户协议》和《隐私政策》，开始使用代表您已阅读并同意。本软件稍后使用过程中将向您申请获取相关权限。如您同意，请点击'已阅读并同意’"));
        // Offsets 10 to 16 cover the bracketed user-agreement title (characters 10 through 15),
        // and 17 to 23 cover the bracketed privacy-policy title. These numbers are tied to this
        // exact string, so any edit to the text means recounting them.
        agreementText.get().setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ( (TextView) widget ).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://www.app.example/用户协议.html", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.c_FF359DFF));
                // Turning the underline off overrides ClickableSpan's default link styling, so
                // only the color marks the link.
                paint.setUnderlineText(false);
            }
        }, 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.get().setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ( (TextView) widget ).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://www.app.example/隐私政策.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.c_FF359DFF));
                paint.setUnderlineText(false);
            }
        }, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE );
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_agreement_qf;
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int height() {
        // Adds the status bar height to the window height so the dialog also spans the status bar
        // area.
        return ScreenManager.getWindowHeight() + ScreenManager.getStatusBarHeight();
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            AppSettings.getInstance().togglePrivacyChecked();
            // Flips the observable rather than rereading AppSettings, so both must start equal,
            // which the field initializer provides.
            agreed.set(!agreed.get());
            return;
        }
        // Only ids other than 0 reach here, so both remaining outcomes close the dialog before
        // acting on the activity.
        dismiss();
        if (id == 1) {
            activity.hideImei();
        } else {
            activity.finish();
        }
    }

    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse( String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getContext().getPackageName(), url, title) ));
        activity.startActivity(intent);
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }
}
