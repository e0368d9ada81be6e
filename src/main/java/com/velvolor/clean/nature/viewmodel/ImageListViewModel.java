/*
 * Lists the images of one folder, or of every folder when bucketId is -1, newest modified first.
 * Each item carries its name, path and a formatted size. The loading dialog, IO thread and
 * main-thread delivery work as in ImageBucketViewModel.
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

import com.zaldelix.clean.utils.SizeFormatter;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.velvolor.clean.nature.ui.widgets.LoadingCircleDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ImageListViewModel extends AndroidViewModel {
    //加载中
    private LoadingCircleDialog loadingDialog;
    private MutableLiveData<List<SelectImageItemModel>> images = new MutableLiveData<>();

    public ImageListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<SelectImageItemModel>> getImages() {
        return images;
    }

    @SuppressLint("CheckResult")
    public void loadImages(int bucketId, Context context) {
        // The bucketId is captured by the lambda, so each call queries its own folder.
        Observable.just("")
                .map((ignore) -> queryImages(bucketId, ignore))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading(context))
                .doFinally(this::hideLoading)
                .subscribe(this::setImages, Throwable::printStackTrace);
    }

    private void setImages(List<SelectImageItemModel> images) {
        this.images.setValue(images);
    }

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

    private List<SelectImageItemModel> queryImages(int bucketId, String ignore) {
        List<SelectImageItemModel> imagesTemp = new ArrayList<>();
        String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA, // 图片的真实路径
                MediaStore.Images.Media.DISPLAY_NAME, // 图片的显示名称  aaa.jpg
                MediaStore.Images.Media.DATE_TAKEN,     // 图片拍摄时间，long型，为1970年1月1日的偏移量
                MediaStore.Images.Media.SIZE,
        };

        Cursor cursor = null;
        // -1 matches the id of the "all images" entry. Any other value filters on BUCKET_ID
        // through a bound argument.
        if (bucketId == -1) {
            cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } else {
            cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION
                    , MediaStore.Images.Media.BUCKET_ID + " = ?", new String[]{String.valueOf(bucketId)}, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        }
        // A null cursor or no rows yields an empty list, which is still posted to observers.
        if (cursor != null) {
            if (cursor.moveToFirst())
                while (!cursor.isAfterLast()) {
                    SelectImageItemModel imageItem = new SelectImageItemModel();
                    imageItem.name = cursor.getString(1); //根据index=1获取图片名称
                    imageItem.path = cursor.getString(0); //根据index=0获取图片路径
                    // A missing size leaves the item's size at its default. Otherwise the value is
                    // parsed as a float, and the first two elements returned by
                    // SizeFormatter.formatSize are joined into the display string.
                    if (!TextUtils.isEmpty(cursor.getString(3))) {
                        float size = Float.parseFloat(cursor.getString(3));
                        imageItem.size = SizeFormatter.formatSize(size)[0] + SizeFormatter.formatSize(size)[1];
                    }
                    imagesTemp.add(imageItem);
                    cursor.moveToNext();
                }
            cursor.close();
        }
        return imagesTemp;
    }
}
