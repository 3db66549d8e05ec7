/*
 * Turns AMap location updates into calls on a result callback. On success it also writes the city
 * code and city name into the shared location state. Each update that gets past the null checks
 * leads to exactly one callback call, either onSuccess or onError.
 */
package app.dialog3;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

import com.amap.api.location.AMapLocationListener;

public final class LocationCallbackAdapter implements AMapLocationListener {
    public final LocationState state;
    public final LocationResultCallback callback;

    public LocationCallbackAdapter(LocationState state, LocationResultCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        LocationState locationState = this.state;
        Intrinsics.checkNotNullParameter(locationState, "this$0");
        LocationResultCallback locationResultCallback = this.callback;
        Intrinsics.checkNotNullParameter(locationResultCallback, "$callback");
        // An error code of 0 means the location was resolved.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            String adCode = aMapLocation.getAdCode();
            String street = aMapLocation.getStreet();
            String cityCode = aMapLocation.getCityCode();
            // If the SDK returns a null city code or city, these checks throw, and no callback
            // runs for that update.
            Intrinsics.checkNotNullExpressionValue(cityCode, "getCityCode(...)");
            // The state is updated before the callback, so the callback already sees the new
            // values in it.
            locationState.cityCode = cityCode;
            String city = aMapLocation.getCity();
            Intrinsics.checkNotNullExpressionValue(city, "getCity(...)");
            locationState.cityName = city;
            new LatLng(latitude, longitude, true);
            Intrinsics.checkNotNull(adCode);
            Intrinsics.checkNotNull(street);
            // The city code passed on is the one just stored, while the city name is read again
            // from the location.
            String str = locationState.cityCode;
            String city2 = aMapLocation.getCity();
            Intrinsics.checkNotNullExpressionValue(city2, "getCity(...)");
            locationResultCallback.onSuccess(adCode, street, str, city2);
        } else if (aMapLocation == null) {
            locationResultCallback.onError("Location result is null");
        } else {
            int errorCode = aMapLocation.getErrorCode();
            String errorInfo = aMapLocation.getErrorInfo();
            Intrinsics.checkNotNullExpressionValue(errorInfo, "getErrorInfo(...)");
            // Only the SDK's error text is passed on; the numeric code read above is not.
            locationResultCallback.onError(errorInfo);
        }
    }
}
