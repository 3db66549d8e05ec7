/*
 * Keeps a process-wide flag of whether any network is up, as a StateFlow fed by
 * ConnectivityManager callbacks on the single instance. The flag starts false and follows the set
 * of networks currently reported available.
 */
package app.dialog;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final LinkedHashSet activeNetworks;
    public static final NetworkStateMonitor instance = new NetworkStateMonitor();
    public static final MutableStateFlow<Boolean> networkAvailable;

    static {
        MutableStateFlow<Boolean> initialState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        networkAvailable = initialState;
        activeNetworks = new LinkedHashSet();
    }

    public static boolean isNetworkAvailable() {
        // Reads the flow's current value without suspending.
        return (Boolean) networkAvailable.getValue();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Because a set holds each network once, a repeated onAvailable for the same network
        // changes nothing.
        activeNetworks.add(network);
        networkAvailable.setValue(Boolean.TRUE);
        AdLogger.log("CJAdSdk.AdHttp", "network onAvailable");
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        LinkedHashSet linkedHashSet = activeNetworks;
        linkedHashSet.remove(network);
        MutableStateFlow<Boolean> state = networkAvailable;
        // Recomputed from the set rather than forced false, so losing one of two networks keeps
        // the flag true.
        Boolean value = !linkedHashSet.isEmpty();
        state.setValue(value);
        AdLogger.log("CJAdSdk.AdHttp", "network onLost");
    }
}
