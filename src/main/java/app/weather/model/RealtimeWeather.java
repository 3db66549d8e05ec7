package app.weather.model;

import com.ralterix.android.tools.network.model.LifeInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field starts as an empty string, zero or an empty list, so nothing here is null until it
 * is assigned.
 */
public final class RealtimeWeather implements Serializable {
    @n6.c("alertShortTitle")
    private String alertShortTitle = "";
    @n6.c("aqi")
    private int aqi = 0;
    @n6.c("aqiEnum")
    private int aqiEnum = 0;
    @n6.c("humidity")
    private String humidity = "";
    @n6.c("lifeIndexList")
    private ArrayList<LifeInfoBean> lifeIndexList = new ArrayList<>();
    @n6.c("skycon")
    private String skycon = "";
    @n6.c("skyconDescription")
    private String skyconDescription = "";
    @n6.c("temperature")
    private String temperature = "";
    @n6.c("windDirection")
    private String windDirection = "";
    @n6.c("windSpeed")
    private int windSpeed = 0;

}
