package com.zaldelix.clean.ui.dialogs;

import android.content.Context;

import com.zaldelix.clean.ui.widgets.LoadingDialog;

/** Shown while the pay page loads. */
public class PayLoadingDialog extends LoadingDialog {
    public PayLoadingDialog(Context context) {
        super(context);
    }
}
