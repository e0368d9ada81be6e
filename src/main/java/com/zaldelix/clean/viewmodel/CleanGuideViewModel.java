/*
 * Builds the guide's rows from the guide_items string array, then measures eight app folders one
 * at a time on the main looper, 300 ms apart. Each step writes the folder's size into its row,
 * then updates the running total, the progress and the selected position, in that order. An
 * observer of selectedPosition therefore finds the row and totals already set. Pending steps are
 * dropped by a new loadGuide call or by onCleared.
 */
package com.zaldelix.clean.viewmodel;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldelix.clean.R;
import com.zaldelix.clean.model.GuideModel;
import com.zaldelix.clean.utils.SizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The clean guide: lists the app's kinds of files, then measures one a step, each step giving its
 * position, the total size so far and the progress in percent.
 */
public class CleanGuideViewModel extends ViewModel {
    private static final long STEP_MILLIS = 300;
    private final MutableLiveData<List<GuideModel>> guideList = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    private final MutableLiveData<String> sizeText = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressValue = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<List<GuideModel>> getGuideList() {
        return guideList;
    }

    public LiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public LiveData<String> getSizeText() {
        return sizeText;
    }

    public LiveData<Integer> getProgressValue() {
        return progressValue;
    }

    public void loadGuide(Context context) {
        // Cancels the steps of an earlier call, so two runs never add to the same total.
        handler.removeCallbacksAndMessages(null);
        File dataDir = context.getFilesDir().getParentFile();
        File[] dirs = {context.getCacheDir(), context.getCodeCacheDir(), context.getExternalCacheDir(),
                context.getFilesDir(), new File(dataDir, "databases"), new File(dataDir, "shared_prefs"),
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)};
        // Row i is filled by folder i, so the array needs at least as many entries as dirs has.
        String[] names = context.getResources().getStringArray(R.array.guide_items);
        List<GuideModel> list = new ArrayList<>();
        for (String name : names) list.add(new GuideModel(name));
        guideList.setValue(list);
        // A one-element array lets the posted lambdas share and add to the running total.
        long[] total = {0};
        for (int i = 0; i < dirs.length; i++) {
            int position = i;
            // Step i runs (i + 1) × 300 ms after the call, so the last of the eight steps runs at
            // 2400 ms.
            handler.postDelayed(() -> {
                long size = sizeOf(dirs[position]);
                total[0] += size;
                list.get(position).size = format(size);
                sizeText.setValue(format(total[0]));
                // With eight folders the divisor is 7, so positions 0 to 7 give 0, 14, 28, 42, 57,
                // 71, 85 and 100.
                progressValue.setValue(position * 100 / (dirs.length - 1));
                selectedPosition.setValue(position);
            }, (i + 1) * STEP_MILLIS);
        }
    }

    private static long sizeOf(File file) {
        // A folder the context could not supply, such as a missing external cache, counts as 0; a
        // plain file, or a folder that cannot be listed, counts its own length.
        if (file == null) return 0;
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }

    private static String format(long size) {
        String[] parts = SizeFormatter.formatSize(size);
        return parts[0] + parts[1];
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacksAndMessages(null);
    }
}
