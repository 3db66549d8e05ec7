/*
 * Routes each system broadcast through the branch chosen by the type field, with target holding
 * what that branch works on: an ApsClient whose Wi-Fi collector is updated, a weak reference to a
 * network watcher whose connectivity is pushed to map engines, or an app router that stores a
 * battery percentage. Each constructor sets both fields, so every pairing must match the casts in
 * onReceive.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import app.router.AppRouter;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.NetworkProxyManager;

import connectivity.NetworkUtil;
import location.ApsClient;
import logging.ErrorLog;
import network.NetworkStateWatcher;
import wifi.WifiCollector;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

public final class SystemEventReceiver extends BroadcastReceiver {
    public int type;
    public Object target;

    public SystemEventReceiver(NetworkStateWatcher watcher) {
        this.type = 2;
        this.target = null;
        // Holding the watcher weakly means this registered receiver does not keep it reachable.
        this.target = new WeakReference(watcher);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Each branch casts target to its own type, so a mismatched pairing throws
        // ClassCastException, which some branches catch.
        switch (this.type) {
            case 0:
                // Only this one action calls the payment handler, and any other action is ignored.
                if (Codec.decode("WYW5kcm9pZC5uZXQuY29ubi5DT05ORUNUSVZJVFlfQ0hBTkdF").equals(intent.getAction())) {
                    PaymentSuccessHandler.handleBroadcast();
                    return;
                }
                return;
            case 1:
                Object obj;
                Object obj2;
                // A null context or intent ends this branch without doing anything.
                if (context != null && intent != null) {
                    try {
                        String action = intent.getAction();
                        if (TextUtils.isEmpty(action)) {
                            return;
                        }
                        // Scan results go on to the throttled timestamp update below, while the
                        // two state actions are handled here and return.
                        if (!action.equals("android.net.wifi.SCAN_RESULTS")) {
                            if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                                obj = this.target;
                                if (((ApsClient) obj).wifiCollector != null) {
                                    WifiCollector collector = ((ApsClient) obj).wifiCollector;
                                    if (collector.wifiManager == null) {
                                        return;
                                    }
                                    collector.stateChanged = true;
                                }
                                return;
                            } else if (action.equals("android.net.wifi.STATE_CHANGE")) {
                                obj = this.target;
                                // A connection change discards the collector's stored connection
                                // info.
                                if (((ApsClient) obj).wifiCollector != null) {
                                    ((ApsClient) obj).wifiCollector.connectionInfo = null;
                                }
                                return;
                            } else {
                                return;
                            }
                        }
                        obj2 = this.target;
                        // The scan time is stamped at most once per 4900 ms of elapsed realtime:
                        // with the last stamp at 10000, a scan at 14000 is skipped and one at
                        // 15000 updates it.
                        if (((ApsClient) obj2).wifiCollector != null && ((ApsClient) obj2).wifiCollector.wifiManager != null && SystemClock.elapsedRealtime() - WifiCollector.lastScanTime > 4900) {
                            WifiCollector.lastScanTime = SystemClock.elapsedRealtime();
                        }
                    } catch (Throwable th) {
                        // A failure in this part is logged and ends the branch.
                        ErrorLog.record("Aps", "onReceive", th);
                        return;
                    }
                    try {
                        if (intent.getExtras() != null && intent.getExtras().getBoolean("resultsUpdated", true)) {
                            obj2 = this.target;
                            if (((ApsClient) obj2).wifiCollector != null) {
                                ((ApsClient) obj2).wifiCollector.getClass();
                                System.currentTimeMillis();
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                return;
            case 2:
                // Once the watcher has been garbage collected the reference is empty and nothing
                // happens.
                Reference reference = (WeakReference) this.target;
                if (!(reference == null || reference.get() == null)) {
                    NetworkStateWatcher watcher = (NetworkStateWatcher) ((WeakReference) this.target).get();
                    watcher.getClass();
                    // The connectivity flag is stored on the proxy manager and then passed to each
                    // engine in its map.
                    boolean h = NetworkUtil.isConnected(context);
                    NetworkProxyManager networkProxyManager = watcher.proxyManager;
                    networkProxyManager.b = h;
                    for (Map.Entry entry : (Set<Map.Entry>) networkProxyManager.d.entrySet()) {
                        ((GLMapEngine) entry.getValue()).H(networkProxyManager.b);
                    }
                }
                return;
            case 3:
                androidx.compose.foundation.text.a_2.A(this.target);
                throw null;
            default:
                try {
                    // Type 4 from the router constructor lands here. The level becomes a truncated
                    // percentage of scale, so level 45 of scale 50 gives 90, and a missing scale
                    // defaults to 100 so the level is used as is.
                    if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                        ((AppRouter) this.target).batteryLevel = (int) ((intent.getIntExtra("level", 0) * 100.0f) / intent.getIntExtra("scale", 100));
                    }
                } catch (Throwable unused2) {
                }
        }
    }

    public SystemEventReceiver(AppRouter onAppStartupCompleteCallback) {
        // Type 4 has no case of its own, so the default battery branch handles it.
        this(onAppStartupCompleteCallback, 4);
    }

    /**
     * The caller must pair the type with a target of the class that branch casts to.
     */
    public SystemEventReceiver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
