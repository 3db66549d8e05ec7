/*
 * Declares one Retrofit endpoint as a Kotlin suspend function: its form fields come from the
 * caller's map, and the Object return is either the weather ApiResponse or the coroutine
 * suspension marker.
 */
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
     * Answers the weather of the city named by the cityName field.
     */
    @FormUrlEncoded
    @POST("/api/weather/simpleWeatherQuery")
    Object getWeather(@FieldMap HashMap<String,String> map, Continuation<? super ApiResponse<WeatherResponse>> continuation);

}
