// Stand-in for the AMap SDK (com.amap.api): not served by any registry; only the members this app calls.
package com.amap.api.location;

public class AMapLocation {
    private int errorCode;
    private String errorInfo;
    private double latitude;
    private double longitude;
    private String city;
    private String cityCode;
    private String adCode;
    private String street;

    /**
     * Unlike the library's, this constructor is package-private and sets only error fields; others
     * stay 0 or null.
     */
    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }
}
