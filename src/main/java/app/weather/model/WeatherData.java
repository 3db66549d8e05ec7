package app.weather.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All three fields start non-null: two empty lists and a default RealtimeWeather.
 */
public final class WeatherData implements Serializable {
    @n6.c("dailyList")
    private ArrayList<Object> dailyList = new ArrayList<>();
    @n6.c("hourlyList")
    private ArrayList<Object> hourlyList = new ArrayList<>();
    @n6.c("realtimeData")
    private RealtimeWeather realtimeData = new RealtimeWeather();
}
