/*
 * Backs the "my" page. It exposes a push switch state and a version label to the layout, and maps
 * clicks to the privacy policy page, the user agreement page, AboutMy or PushSet. The switch state
 * is reloaded from AppSettings on every resume, while AdDialog toggles it in place after saving
 * the new value.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.velvolor.clean.nature.ui.activities.AboutMy;
import com.velvolor.clean.nature.ui.activities.PushSet;
import com.suixiang.gongju.R;

import Config2.AppSettings;

public class MyFragment extends BaseFragment implements BindData.OnClickListener {

    /**
     * Read from saved settings when built and on each resume. toggleEnabled changes only this view state, so callers must
     * persist the setting themselves.
     */
    public ObservableBoolean enabled = new ObservableBoolean(AppSettings.getInstance().isPushChecked());
    /**
     * The version label is a fixed string, so it changes only when this literal is edited.
     */
    public ObservableField<String> versionText = new ObservableField<>("版本号：V1.0.5");

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel( 4, this );
    }

    @Override
    public int layout() {
        return R.layout.fragment_my_qf;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up a push setting changed on another screen while this page was
        // hidden.
        enabled.set( AppSettings.getInstance().isPushChecked() );
    }

    public void toggleEnabled() {
        enabled.set( !enabled.get() );
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            openWebPage("https://www.app.example/隐私政策.html", "隐私政策");
        } else if (id == 1) {
            openWebPage("https://www.app.example/用户协议.html", "用户协议");
        } else if (id == 2) {
            startActivity(new Intent(getActivity(), AboutMy.class));
        } else {
            // Every id above 2 falls through to PushSet.
            startActivity(new Intent(getActivity(), PushSet.class));
        }
    }

    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Same URI shape as AgreementDialog's helper. Here the fragment starts it, so it must be
        // attached for getContext to be non-null.
        intent.setData(Uri.parse( String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getContext().getPackageName(), url, title) ));
        startActivity(intent);
    }
}
