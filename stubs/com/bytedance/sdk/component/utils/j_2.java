// Stand-in for the Pangle/CSJ ad SDK's internal logger (com.bytedance.sdk.component.utils, R8 name j_2): not
// served by any registry; only the member this app calls.
package com.bytedance.sdk.component.utils;

/** The SDK logs only in debug mode, which the app switches off, so this writes nothing. */
public final class j_2 {
    private j_2() {
    }

    public static void ji(Throwable t) {
    }
}
