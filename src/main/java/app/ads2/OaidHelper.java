package app.ads2;

import android.app.Application;
import android.util.Log;

import com.pelsavel.android.me.repository.localcache.AdLocalCache;

import app.dialog.AdLogger;
import app.core.util.ResultCallback;
import app.core.util.SharedState;
import app.registry.LazyHolder;

public final class OaidHelper implements ResultCallback {
    public final Object owner;

    public OaidHelper(OaidHelper oaidHelper) {
        this.owner = oaidHelper;
    }

    public static void logComplete(String clientId, Exception exception) {
        StringBuilder builder = new StringBuilder("onComplete clientId: ").append(clientId).append(" error: ");
        builder.append(exception != null ? exception.getMessage() : "");
        Log.d("OaidHelperTag", builder.toString());
    }

    @Override
    public final void onMessage(String oaid) {
        Log.d("OaidHelperTag", "onOAIDGetComplete result: " + oaid);
        OaidFetchListener oaidFetchListener = (OaidFetchListener) ((OaidHelper) this.owner).owner;
        oaidFetchListener.getClass();
        if (oaid != null && oaid.length() != 0) {
            AdLocalCache.INSTANCE.setOaid(oaid);
            StringBuilder builder = new StringBuilder("load oaid success from SDK, value : ").append(oaid).append(", cost ");
            builder.append(System.currentTimeMillis() - oaidFetchListener.startTime);
            AdLogger.log("CJAdSdk.Init", builder.toString());
        }
        oaidFetchListener.continuation.resumeWith(oaid);
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.d("OaidHelperTag", "onOAIDGetError error: " + (exception != null ? exception.getMessage() : ""));
        ((OaidFetchListener) ((OaidHelper) this.owner).owner).continuation.resumeWith((String) null);
    }

    public OaidHelper(Application application, OaidFetchListener oaidFetchListener) {
        this.owner = oaidFetchListener; // set before the fetch, whose answer may come on the main thread first
        OaidHelper oaidHelper = new OaidHelper(this);
        if (!SharedState.initialized && application != null) {
            synchronized (SharedState.class) {
                if (!SharedState.initialized) {
                    LazyHolder.fetchDeviceId(application, oaidHelper);
                    SharedState.initialized = true;
                }
            }
        }
    }
}
