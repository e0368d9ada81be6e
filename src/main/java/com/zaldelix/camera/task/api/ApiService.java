package com.zaldelix.camera.task.api;

import com.zaldelix.camera.task.AppConfig2;

import models.ConfigRequest;
import models.ConfigResponse;
import models.StatusRequest;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The task module's server calls; the system property "server.url" replaces the base URL. */
public interface ApiService {

    ApiService api = new Retrofit.Builder()
            .baseUrl(System.getProperty("server.url", AppConfig2.serverUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService.class);

    @POST("task/config")
    Call<ConfigResponse> fetchConfig(@Body ConfigRequest request);

    @POST("task/welfare")
    Call<String> fetchStatus(@Body StatusRequest request);
}
