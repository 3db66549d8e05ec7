// Stand-in for the AMap map engine (com.autonavi): not served by any registry; only the members this app calls.
// There is no native map engine here: the handles stay 0 and every call does nothing.
package com.autonavi.base.ae.gmap;

public class GLMapEngine {
    /** Engine id. */
    public int c_3;
    /** Native engine handle; 0 means none. */
    public long b_3;

    private final GLMapState mapState = new GLMapState();

    public static void nativeRemoveNativeAllOverlay(int engineId, long nativeInstance) {
    }

    public static void nativeAddGestureSingleTapMessage(int engineId, long nativeInstance, float x, float y) {
    }

    public void A(int level) {
    }

    public void c() {
    }

    public GLMapState g() {
        return mapState;
    }

    public void H(boolean networkConnected) {
    }

    public void I(int engineId, int width, int height) {
    }
}
