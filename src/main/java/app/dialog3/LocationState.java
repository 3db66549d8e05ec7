/*
 * Shared mutable holder for an AMap client and the last resolved city.
 */
package app.dialog3;

import com.amap.api.location.AMapLocationClient;

public final class LocationState {
    public static LocationState instance;
    public AMapLocationClient locationClient;
    public String cityCode;
    public String cityName;
}
