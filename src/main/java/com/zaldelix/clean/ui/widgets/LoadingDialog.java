package com.zaldelix.clean.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner that stays until it is dismissed. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
