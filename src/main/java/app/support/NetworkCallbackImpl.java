/*
 * Turns each connectivity change into one log line under the CJAdSdk.Network tag and changes no
 * state.
 */
package app.support;

import android.net.ConnectivityManager;
import android.net.Network;

import app.dialog.AdLogger;

/**
 * Network callback registered by AdSdkHelper.registerNetworkListener; it logs availability changes.
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public NetworkCallbackImpl(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        // Can run once per network that becomes usable, so several "available" lines may appear in
        // a row.
        AdLogger.log("CJAdSdk.Network", "network available");
    }

    @Override
    public void onLost(Network network) {
        AdLogger.log("CJAdSdk.Network", "network lost");
    }
}
