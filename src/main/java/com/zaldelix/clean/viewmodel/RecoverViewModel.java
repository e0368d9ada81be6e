/*
 * Sends a RecoverVipReq through the application's api and passes the answer to recoverResult via
 * LiveCallback; observers of getRecoverResult read recoverStatus to learn whether a membership was
 * restored. Nothing is cached, so each call starts a new asynchronous request.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.api.LiveCallback;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

/** Asks the server to restore a membership bought before. */
public class RecoverViewModel extends AndroidViewModel {
    private final MutableLiveData<RecoverVipRes> recoverResult = new MutableLiveData<>();

    public RecoverViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<RecoverVipRes> getRecoverResult() {
        return recoverResult;
    }

    public void recoverVip(RecoverVipReq recoverVipReq) {
        ((com.zaldelix.clean.Application) getApplication()).api.recoverVip(recoverVipReq).enqueue(new LiveCallback<>(recoverResult));
    }
}
