/*
 * At process start, initialises AppSettings with this context, then builds the membership Api on
 * BuildConfig.BASE_URL, which the "server.url" property can replace, and keeps ApiService's shared
 * service.
 */
package com.zaldelix.clean;

import com.zaldelix.camera.task.api.ApiService;
import com.zaldelix.clean.api.Api;

import Config2.AppSettings;
import Config2.BuildConfig;

public class Application extends android.app.Application {
    public Api api;
    public ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.getInstance().init(this);
        api = ApiService.create(Api.class, BuildConfig.BASE_URL);
        apiService = ApiService.service;
    }
}
