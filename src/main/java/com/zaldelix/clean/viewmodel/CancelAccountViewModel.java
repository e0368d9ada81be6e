/*
 * Sends a CancelReq through the application's api and reports the outcome in cancelResult, which
 * screens observe through getCancelResult; refresh is inherited unchanged from AppViewModel.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.CancelReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Ends the membership on the server; refresh() reloads the membership state. */
public class CancelAccountViewModel extends AppViewModel {
    private final MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();

    public CancelAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getCancelResult() {
        return cancelResult;
    }

    public void cancelAccount(CancelReq cancelReq) {
        ((com.zaldelix.clean.Application) getApplication()).api.cancelVip(cancelReq).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Only a body of TRUE reports success; false, a null body, or an error response
                // (whose body is null) all report false, as does a failed call below.
                cancelResult.setValue(Boolean.TRUE.equals(response.body()));
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                cancelResult.setValue(false);
            }
        });
    }
}
