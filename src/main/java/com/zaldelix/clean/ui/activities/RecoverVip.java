package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zaldelix.clean.R;

/**
 * Handles activity://<package>/recoverVip, which the pay page opens when the server finds no
 * membership to restore: says so and closes on a tap.
 */
public class RecoverVip extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.recover_vip_none);
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
