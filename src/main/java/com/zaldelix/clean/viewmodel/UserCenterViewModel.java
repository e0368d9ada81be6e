/*
 * Loads the user center menu. loadConfig asks the application's apiService for the user_center
 * config for this app's code, parses its profileValue text as JSON into a Config with Gson, and
 * publishes the result in config. The request is asynchronous, and the LiveData keeps its last
 * menu whenever an answer brings none.
 */
package com.zaldelix.clean.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.jalrabex.task.Manager;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user center's menu: the server's config under ProfileKey.USER_CENTER. */
public class UserCenterViewModel extends ViewModel {
    private final MutableLiveData<Config> config = new MutableLiveData<>();

    public LiveData<Config> getConfig() {
        return config;
    }

    public void loadConfig(Context context) {
        QueryConfigModel query = new QueryConfigModel();
        query.profileKey = ProfileKey.USER_CENTER.getValue();
        query.appCode = Manager.getInstance().getAppCode();
        ((Application) context.getApplicationContext()).apiService.fetchConfig(query).enqueue(new Callback<ConfigModel>() {
            @Override
            public void onResponse(Call<ConfigModel> call, Response<ConfigModel> response) {
                ConfigModel body = response.body();
                // A null body gives no Config, and Gson returns null for a null profileValue, so
                // both cases end at the check below.
                Config value = body == null ? null : new Gson().fromJson(body.profileValue, Config.class);
                // A config without a menu keeps the menu shown.
                if (value != null && value.UserCenterItems != null) config.setValue(value);
            }

            // A failed call leaves the current menu in place.
            @Override
            public void onFailure(Call<ConfigModel> call, Throwable t) {
            }
        });
    }
}
