// Stand-in for the GroMore mediation adapter classes (com.bytedance.msdk.adapter): not served by any registry; only the members this app calls.
package com.bytedance.msdk.adapter.gdt;

import android.util.SparseArray;

import java.util.List;
import java.util.function.Function;

/** The GDT native loader the mediation layer hands to the adapter; the stand-in SDK never makes one. */
public abstract class GdtNativeLoader {
    public abstract boolean isServerBidding();

    public abstract String getAdm();

    public abstract String getAdnId();

    public abstract Function<SparseArray<Object>, Object> getGMBridge();

    public abstract void notifyAdFailed(int code, String msg);

    public abstract void notifyAdSuccess(List<?> ads);
}
