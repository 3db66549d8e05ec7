// Stand-in for the AMap map engine (com.autonavi): not served by any registry; only the members this app calls.
// There is no native overlay layer here: every call does nothing.
package com.autonavi.base.amap.mapcore;

public class AMapNativeGlOverlayLayer {
    public void a(String[] overlayIds) {
    }

    public void f(String overlayId, String method, Object[] args) {
    }

    public void g(Object owner, Runnable task, String overlayId, String method) {
    }
}
