// Stand-in for the AMap map engine (com.autonavi): not served by any registry; only the members this app calls.
package com.autonavi.base.ae.gmap;

public class GLMapState {
    /** Native state handle; 0 means none. */
    public long a;
    /** Native engine handle the state belongs to. */
    public long b;
    /** Engine id. */
    public int d;

    /** There is no native engine, so no state is ever created. */
    public static long nativeNewInstance(int engineId, long engineInstance) {
        return 0L;
    }

    public void e() {
    }

    public void f() {
    }
}
