package com.zaldelix.clean.api;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts a call's answer into live data; a failed call posts null. */
public class LiveCallback<T> implements Callback<T> {
    private final MutableLiveData<T> data;

    public LiveCallback(MutableLiveData<T> data) {
        this.data = data;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        data.setValue(response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        data.setValue(null);
    }
}
