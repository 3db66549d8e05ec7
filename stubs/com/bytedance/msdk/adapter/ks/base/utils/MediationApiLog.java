// Stand-in for the GroMore mediation adapter classes (com.bytedance.msdk.adapter): not served by any registry; only the members this app calls.
package com.bytedance.msdk.adapter.ks.base.utils;

/** Logs only in the SDK's debug mode, which the app switches off, so this writes nothing. */
public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String msg) {
    }
}
