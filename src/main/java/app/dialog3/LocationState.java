package app.dialog3;

import locationclient.LocationClient;

/**
 * cityCode and cityName hold the last successful location; both are null until one arrives.
 */
public final class LocationState {
    public static LocationState instance;
    public LocationClient locationClient;
    public String cityCode;
    public String cityName;
}
