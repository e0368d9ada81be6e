package com.tortazo.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's activity-result helper (outside code): starts an activity and hands
 * its result to a callback, through the activity's result registry.
 */
public class Result {
    private static final AtomicInteger NEXT = new AtomicInteger();
    private final ComponentActivity activity;

    public interface Callback {
        void onResult(ActivityResult result);
    }

    public static class Build {
        private final ComponentActivity activity;

        public Build(ComponentActivity activity) {
            this.activity = activity;
        }

        public Result build() {
            return new Result(activity);
        }
    }

    private Result(ComponentActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public void startActivityForResult(int requestCode, Intent intent, Callback callback) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("result_" + requestCode + "_" + NEXT.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onResult(result);
                });
        launcher[0].launch(intent);
    }
}
