/*
 * Collects the timing and outcome of one network request in a MetricsRecord, then passes it to
 * Setup for degrade marking, caching, saving and logging. Callers set startTime and connectStart
 * first, because markConnected, recordFinish and recordError measure from them with
 * SystemClock.elapsedRealtime. recordFinish handles a completed request and recordError a failed
 * one; both catch every Throwable, so a null url ends the work without an error. report copies the
 * record into a JSON map and queues it with Setup.context.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONObject;

import classify.ErrorClassifier;
import degrade.DegradeChecker;

public final class RequestMetrics {

    public final MetricsRecord record;
    public final ParamEncoder requestConfig;
    public long startTime;
    public long connectStart;
    public URL url;
    public ReportConfig config;
    /**
     * currentRecord is a separate record the caller may set; only recordError offers it to the
     * cache.
     */
    public MetricsRecord currentRecord;
    public String host;

    /**
     * Starts the record with type 1, empty strings, zero times and error codes, and "-" for
     * network type and data size.
     */
    public RequestMetrics(ParamEncoder requestConfig) {
        this.requestConfig = requestConfig;
        startTime = 0;
        connectStart = 0;
        record = new MetricsRecord();
        record.csid = "";
        record.type = 1;
        record.serverIp = "";
        record.path = "";
        record.hostname = "";
        record.totalTime = 0;
        record.dnsTime = 0;
        record.connectTime = 0;
        record.writeTime = 0;
        record.readTime = 0;
        record.netType = "-";
        record.dataSize = "-";
        record.errorCode = 0;
        record.errorSubcode = 0;
    }

    public void setErrorSubcode(int errorSubcode) {
        record.errorSubcode = errorSubcode;
    }

    public void markConnected() {
        // With connectStart still 0, the result is the whole elapsed-realtime value rather than a
        // connect duration.
        record.connectTime = SystemClock.elapsedRealtime() - connectStart;
    }

    public void recordFinish(ResponseData responseData) {
        try {
            record.totalTime = SystemClock.elapsedRealtime() - startTime;

            if (responseData != null)
                responseData.success = ErrorClassifier.isSuccess(record.type);

            // A retryable type that took over 10000 ms sends the record's hostname to
            // Setup.markDegrade with false.
            if (ErrorClassifier.isRetryable(record.type) && record.totalTime > 10000)
                Setup.markDegrade(false, record.hostname);

            // A type of 0 is invalid; the catch below ends the recording
            if (record.type == 0) throw new NullPointerException();
            // Subtracting one maps types 3 and 6 to cases 2 and 5; those mark the separate host
            // field, not the record's hostname.
            switch (record.type - 1) {
                case 2:
                case 5:
                    Setup.markDegrade(false, host);
                    break;
            }

            // Caching, status and the slow-request save run only when requestConfig accepts the
            // hostname; logResult below runs either way.
            boolean checkResult = requestConfig.check(record.hostname);
            if (checkResult) {
                if (Setup.cacheEnabled)
                    synchronized (Setup.cache) {

                        Setup.cache.offer(record);
                    }
                Setup.setStatus(true, config);
                // With a threshold of 5000 and totalTime 7000, a copy with errorCode 1 is saved,
                // and the live record keeps its errorCode.
                if (record.totalTime > Setup.threshold) {
                    MetricsRecord clone = record.copy();
                    if (clone != null) {
                        clone.errorCode = 1;
                        Setup.save(clone);
                        clone.toString();
                    }
                }
            }

            Setup.logResult(url.toString(), ErrorClassifier.isSuccess(record.type), false, checkResult);
            record.toString();
        } catch (Throwable ignored) {
        }
    }

    public void recordError(int errorCode) {
        ParamEncoder manager = requestConfig;
        MetricsRecord metricsDetail = record;
        "----errorcode-----".concat(String.valueOf(errorCode));
        try {

            metricsDetail.totalTime = SystemClock.elapsedRealtime() - startTime;
            metricsDetail.errorCode = errorCode;
            // A degrade level of 1, derived from the record type, sends the hostname to
            // Setup.markDegrade with false.
            if (DegradeChecker.degradeLevel(metricsDetail.type) == 1)
                Setup.markDegrade(false, metricsDetail.hostname);
            boolean checkResult = manager.check(metricsDetail.hostname);
            if (checkResult) {
                // The cache is flushed only when the config flag is set, its token is non-empty
                // and the type is retryable.
                if (manager.flag && !TextUtils.isEmpty(manager.token))
                    if (ErrorClassifier.isRetryable(metricsDetail.type))
                        Setup.flushCache();
                if (ErrorClassifier.isSuccess(metricsDetail.type))
                    Setup.markDegrade(ErrorClassifier.isSuccess(metricsDetail.type), metricsDetail.hostname);
                MetricsRecord current = currentRecord;
                // A null currentRecord or disabled cache skips caching; the error record itself is
                // never cached here.
                if (current != null && Setup.cacheEnabled)
                    synchronized (Setup.cache) {
                        Setup.cache.offer(current);
                    }
                Setup.setStatus(false, config);
                // Unlike recordFinish, the live record is saved directly, not a copy.
                Setup.save(metricsDetail);
            }
            Setup.logResult(url.toString(), ErrorClassifier.isSuccess(metricsDetail.type), true, checkResult);
            metricsDetail.toString();
        } catch (Throwable ignored) {
        }
    }

    public void report() {
        MetricsRecord original = record;
        // The report is built from a copy, so flagging a slow request with errorCode 1 does not
        // change record.
        MetricsRecord clone = original.copy();
        if (original.totalTime > Setup.threshold) clone.errorCode = 1;
        // Without Setup.context nothing is sent, since the packet and the queue both need it.
        if (clone == null || Setup.context == null) return;

        HashMap<String, String> map = new HashMap<>();
        map.put("serverip", clone.serverIp);
        map.put("hostname", clone.hostname);
        map.put("path", clone.path);
        map.put("csid", clone.csid);
        // degrade carries the level derived from type, not the raw type value.
        map.put("degrade", String.valueOf(DegradeChecker.degradeLevel(clone.type)));
        map.put("errorcode", String.valueOf(clone.errorCode));
        map.put("errorsubcode", String.valueOf(clone.errorSubcode));
        map.put("connecttime", String.valueOf(clone.connectTime));
        map.put("writetime", String.valueOf(clone.writeTime));
        map.put("readtime", String.valueOf(clone.readTime));
        map.put("datasize", String.valueOf(clone.dataSize));
        map.put("totaltime", String.valueOf(clone.totalTime));

        String json = new JSONObject(map).toString();
        "--埋点--".concat(String.valueOf(json));
        if (TextUtils.isEmpty(json)) return;
        try {
            // A ReportException while building or queuing the packet drops this report without
            // retry.
            RequestPacket packet = new RequestPacket(Setup.context, "core", "2.0", "O008");
            packet.setPayload(json);
            ReportHelper.enqueueCallback(packet, Setup.context);
        } catch (ReportException ignored) {
            return;
        }
    }
}
