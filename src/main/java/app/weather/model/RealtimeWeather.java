/*
 * Gson model for current weather readings; each SerializedName matches its field name, and the
 * field initializers supply values for keys the JSON omits.
 */
package app.weather.model;

import com.ralterix.android.tools.network.model.LifeInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson builds instances through the implicit no-argument constructor, so defaults survive missing
 * keys, but an explicit JSON null replaces the String and list fields while the int fields keep 0.
 */
public final class RealtimeWeather implements Serializable {
    @com.google.gson.annotations.SerializedName("alertShortTitle")
    private String alertShortTitle = "";
    @com.google.gson.annotations.SerializedName("aqi")
    private int aqi = 0;
    @com.google.gson.annotations.SerializedName("aqiEnum")
    private int aqiEnum = 0;
    @com.google.gson.annotations.SerializedName("humidity")
    private String humidity = "";
    @com.google.gson.annotations.SerializedName("lifeIndexList")
    private ArrayList<LifeInfoBean> lifeIndexList = new ArrayList<>();
    @com.google.gson.annotations.SerializedName("skycon")
    private String skycon = "";
    @com.google.gson.annotations.SerializedName("skyconDescription")
    private String skyconDescription = "";
    @com.google.gson.annotations.SerializedName("temperature")
    private String temperature = "";
    @com.google.gson.annotations.SerializedName("windDirection")
    private String windDirection = "";
    @com.google.gson.annotations.SerializedName("windSpeed")
    private int windSpeed = 0;

}
