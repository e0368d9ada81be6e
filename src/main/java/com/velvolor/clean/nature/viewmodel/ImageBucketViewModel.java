/*
 * Groups the device's external images into folders for a picker. loadBuckets runs queryBuckets on
 * an IO thread and shows a loading dialog while it works. It hides the dialog when the work ends
 * and posts the result to the buckets LiveData on the main thread. Errors are only printed, so
 * observers then receive nothing. When any folder is found, the list is headed by a synthetic "all
 * images" entry.
 */
package com.velvolor.clean.nature.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvolor.clean.nature.model.SelectImageModel;
import com.velvolor.clean.nature.ui.widgets.LoadingCircleDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ImageBucketViewModel extends AndroidViewModel {
    //加载中
    private LoadingCircleDialog loadingDialog;
    private MutableLiveData<List<SelectImageModel>> buckets = new MutableLiveData<>();

    public ImageBucketViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<SelectImageModel>> getBuckets() {
        return buckets;
    }

    @SuppressLint("CheckResult")
    public void loadBuckets(Context context) {
        // The single empty-string item only triggers the map. doOnSubscribe sits below
        // subscribeOn, so the dialog is shown on the calling thread, and the context must be able
        // to show a dialog. doFinally runs after observeOn, on the main thread. The Disposable is
        // discarded, so a load cannot be cancelled.
        Observable.just("")
                .map(this::queryBuckets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading(context))
                .doFinally(this::hideLoading)
                .subscribe(this::setBuckets, Throwable::printStackTrace);
    }

    private void setBuckets(List<SelectImageModel> images) {
        buckets.setValue(images);
    }

    /**
     * The dialog is reused only while it exists. hideLoading clears it after each load.
     */
    private void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingCircleDialog(context)
                    .setMessage("扫描中…");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // The dialog holds the context it was shown in, so the next load builds one in its own.
        loadingDialog = null;
    }

    private List<SelectImageModel> queryBuckets(String ignore) {
        @SuppressLint("InlinedApi") String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,// 图片路径
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,// 文件夹名称
                MediaStore.Images.Media.BUCKET_ID// 文件夹ID, 可通过ID来查找指定文件夹的图片
        };
        // Rows are sorted by folder name, then newest first. This keeps each folder's rows
        // together and puts its newest image first, and that image becomes the folder's cover
        // path.
        Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        List<SelectImageModel> tempDir = new ArrayList<>();
        if (cursor != null) {
            int count = 0;
            SelectImageModel preDir = null;
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Rows without a folder name are neither grouped nor counted in the total.
                    if (TextUtils.isEmpty(cursor.getString(1))) {
                        cursor.moveToNext();
                        continue;
                    }
                    count++;
                    // Because of the sort, a name equal to the previous group's name continues
                    // that group. Grouping compares names, not BUCKET_ID, so folders sharing a
                    // display name merge under the first one's id.
                    if (preDir != null && cursor.getString(1).equals(preDir.name)) {
                        preDir.size++;
                        cursor.moveToNext();
                        continue;
                    }
                    preDir = new SelectImageModel();
                    preDir.id = cursor.getInt(2);
                    preDir.name = cursor.getString(1);
                    preDir.path = cursor.getString(0);
                    preDir.size = 1;
                    tempDir.add(preDir);
                    cursor.moveToNext();
                }
            }

            // For folders A with 3 images and B with 2, the list becomes [all(5), A(3), B(2)]. The
            // "all" entry takes A's cover, is preselected, and has id -1, which ImageListViewModel
            // reads as "no folder filter".
            if (tempDir.size() > 0) {
                SelectImageModel allModel = new SelectImageModel();
                allModel.size = count;
                allModel.path = tempDir.get(0).path;
                allModel.id = -1;
                allModel.name = "所有图片";
                allModel.isSelect = true;
                tempDir.add(0, allModel);
            }

            cursor.close();
        }
        return tempDir;
    }
}
