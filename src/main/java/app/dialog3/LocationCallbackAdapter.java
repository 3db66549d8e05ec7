package app.dialog3;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.d;

import location.LocationListener;

/**
 * Turns each location result into exactly one onSuccess or onError call.
 */
public final class LocationCallbackAdapter implements LocationListener {
    public final LocationState state;
    public final LocationResultCallback callback;

    public LocationCallbackAdapter(LocationState state, LocationResultCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        LocationState locationState = this.state;
        d.l(locationState, "this$0");
        LocationResultCallback locationResultCallback = this.callback;
        d.l(locationResultCallback, "$callback");
        // An error code of 0 means the location was resolved.
        if (aMapLocation != null && aMapLocation.m == 0) {
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            String adCode = aMapLocation.f;
            String street = aMapLocation.g;
            String cityCode = aMapLocation.d;
            d.k(cityCode, "getCityCode(...)");
            // City code and name go onto the state before the callback runs, so the callback can
            // read them there.
            locationState.cityCode = cityCode;
            String city = aMapLocation.b_3;
            d.k(city, "getCity(...)");
            locationState.cityName = city;
            // This LatLng is built and dropped; only the four strings reach the callback.
            new LatLng(latitude, longitude, true);
            d.i(adCode);
            d.i(street);
            String str = locationState.cityCode;
            String city2 = aMapLocation.b_3;
            d.k(city2, "getCity(...)");
            locationResultCallback.onSuccess(adCode, street, str, city2);
        } else {
            int errorCode = aMapLocation.m;
            String errorInfo = aMapLocation.f();
            d.k(errorInfo, "getErrorInfo(...)");
            locationResultCallback.onError(errorInfo);
        }
    }
}
