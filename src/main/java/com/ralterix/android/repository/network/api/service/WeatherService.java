package com.ralterix.android.repository.network.api.service;

import com.ralterix.android.repository.network.api.ApiResponse;
import com.ralterix.android.repository.network.api.model.WeatherResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WeatherService {

    /**
     * An absolute URL overrides the Retrofit base URL. This request goes to its own host over
     * plain http.
     */
    @FormUrlEncoded
    @POST("http://test-photo-api.vendor-two.example/api/weather/simpleWeatherQuery")
    Object getWeather(@FieldMap HashMap<String,String> map, Continuation<? super ApiResponse<WeatherResponse>> continuation);

}
