package com.ralterix.android.sysinfo;

/**
 * Bridge to the native library "cpuinfo-libs", which must be loaded (System.loadLibrary) before
 * initLibrary is called.
 */
public final class CpuDataNativeProvider {
    private CpuDataNativeProvider() {
    }

    /** Reads the device's CPU description once; later calls do nothing. */
    public static native void initLibrary();
}
