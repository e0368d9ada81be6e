/*
 * Asks the server whether this device's token belongs to a paying member and stores the answer in
 * AppState. refresh is asynchronous and changes the stored state only when a response body
 * arrives.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.zaldelix.clean.ui.activities.ApiRequests;

import Config2.AppState;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** App-wide state shared by the screens: the membership as the server knows it. */
public class AppViewModel extends AndroidViewModel {

    public AppViewModel(@NonNull Application application) {
        super(application);
    }

    public void refresh() {
        ((com.zaldelix.clean.Application) getApplication()).apiService.queryPayStatus(new ApiRequests.PayStatus()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A body of "1" sets the flag to true and any other body sets it to false; a null
                // body or a failed call leaves the stored value as it was.
                if (response.body() != null) {
                    AppState.setDecodeReady("1".equals(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
