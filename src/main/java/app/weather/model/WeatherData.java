/*
 * Gson model holding daily and hourly lists and a realtime block, each initialized so that absent
 * keys leave empty values.
 */
package app.weather.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class WeatherData implements Serializable {
    /**
     * Declared with element type Object, so Gson fills the list with generic maps, lists and
     * primitive values.
     */
    @com.google.gson.annotations.SerializedName("dailyList")
    private ArrayList<Object> dailyList = new ArrayList<>();
    @com.google.gson.annotations.SerializedName("hourlyList")
    private ArrayList<Object> hourlyList = new ArrayList<>();
    @com.google.gson.annotations.SerializedName("realtimeData")
    private RealtimeWeather realtimeData = new RealtimeWeather();
}
