// Stand-in for the AMap SDK (com.amap.api): not served by any registry; only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
