// Stand-in for the AMap SDK (com.amap.api): not served by any registry; only the members this app calls.
// The native location engine is not rebuilt here; the app only holds a client.
package com.amap.api.location;

public class AMapLocationClient {
}
