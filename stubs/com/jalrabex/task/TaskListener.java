package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** Stand-in for the task SDK's host listener (outside code): a loading dialog and the app's login. */
public interface TaskListener {

    default Dialog loadDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        return dialog;
    }

    void loginIn(int type, LoginCallback callback);
}
