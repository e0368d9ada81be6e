package com.zaldelix.camera.task.api;

import android.os.Handler;
import android.os.Looper;

import com.zaldelix.camera.task.AppConfig;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.ui.activities.ApiRequests;

import Config2.BuildConfig;
import models.ConfigRequest;
import models.ConfigResponse;
import models.StatusRequest;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app's server calls; the system property "server.url" replaces the base URL. */
public interface ApiService {

    ApiService api = create(ApiService.class, AppConfig.serverUrl);

    ApiService service = create(ApiService.class, BuildConfig.BASE_URL);

    @POST("task/config")
    Call<ConfigResponse> fetchConfig(@Body ConfigRequest request);

    /** The config stored under request.profileKey. */
    @POST("config/query")
    Call<ConfigModel> fetchConfig(@Body QueryConfigModel request);

    @POST("task/welfare")
    Call<String> fetchStatus(@Body StatusRequest request);

    /** "1" when the device holds a membership. */
    @POST("pay/status")
    Call<String> queryPayStatus(@Body ApiRequests.PayStatus request);

    /**
     * Builds a service on the server at "server.url" when that property is set (the start points
     * it at the server stand-in), else at baseUrl. Callbacks run on the main thread.
     */
    static <T> T create(Class<T> service, String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", baseUrl))
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
