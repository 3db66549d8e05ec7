/*
 * Bridges the Umeng OAID callback to a suspended coroutine. A non-empty value is cached in
 * AdLocalCache and logged with the time since startTime. The value, even when null or empty, then
 * resumes the continuation.
 */
package app.ads2;

import app.dialog.AdLogger;
import app.dialog.LogSink;

import com.pelsavel.android.me.repository.localcache.AdLocalCache;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class OaidFetchListener implements OnGetOaidListener {
    public final long startTime;
    public final kotlin.coroutines.Continuation continuation;

    public OaidFetchListener(long j, kotlin.coroutines.Continuation continuation) {
        this.startTime = j;
        this.continuation = continuation;
    }

    @Override // com.umeng.commonsdk.listener.OnGetOaidListener
    public void onGetOaid(String value) {
        if (!(value == null || value.length() == 0)) {
            AdLocalCache.INSTANCE.setOaid(value);
            LogSink logSink = AdLogger.sink;
            StringBuilder v = new StringBuilder("load oaid success from UM, value : ").append(value).append(", cost ");
            // Elapsed milliseconds, with startTime on the System.currentTimeMillis clock: a start
            // of 1000 and a callback at 1350 log a cost of 350.
            v.append(System.currentTimeMillis() - this.startTime);
            AdLogger.log("CJAdSdk.Init", v.toString());
        }
        this.continuation.resumeWith(value);
    }
}
