// Stand-in for the GroMore mediation adapter classes (com.bytedance.msdk.adapter): not served by any registry; only the members this app calls.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class MediationBaseAdBridge {
    /** The mediation layer's bridge that ad events are sent to. */
    public Function<SparseArray<Object>, Object> mGMAd;
}
