package com.jalrabex.task.ui.activities;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Stand-in for the task library's binding adapter holder (outside code): text colour from a colour resource. */
public class FistActivity {
    public static void textColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
