// Stand-in for the AMap map engine (com.autonavi): not served by any registry; only the members this app calls.
package com.autonavi.amap.mapcore;

public class IPoint {
    public int x;
    public int y;

    public static IPoint d() {
        return new IPoint();
    }
}
