/*
 * Performs one HTTP load, with an optional fallback request, after an authorization check that is
 * skipped when no application context is set. With cacheFirst on, which is the default, the
 * request goes straight through RequestHelper.executeDirect. Otherwise a primary request may be
 * tried first. If that yields no data, a fallback request is sent with a type code that records
 * whether the primary attempt threw.
 */
package app.core;

import android.os.SystemClock;

public abstract class OnlineDataLoader extends HttpRequest {
    public boolean cacheFirst = true;

    public final ResponseData load() throws SdkException {
        ResponseData result = null;
        // When the authorization check does not succeed, no request is made and null is returned.
        if (ContextHolder.context == null || AuthChecker.check(ContextHolder.context, SdkConfig.getSdkInfo()).status == AuthStatus.SuccessCode) {
            int resultType = 1;
            setHttps(1);
            // The shared RequestDispatcher is created lazily under a class lock, so concurrent
            // loads build only one instance.
            synchronized (RequestDispatcher.class) {
                try {
                    if (RequestDispatcher.instance == null) {
                        RequestDispatcher.instance = new RequestDispatcher();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            long startTime = 0;

            if (this.cacheFirst) {
                result = RequestHelper.executeDirect(this);
            } else {
                boolean isHttps = this.useHttps;

                RequestHelper.prepare(this);
                setHttps(isHttps ? 2 : 1);
                if (RequestHelper.shouldUsePrimary(this)) {
                    boolean isRetryState = RequestHelper.hasFallback(this);
                    try {
                        try {
                            startTime = SystemClock.elapsedRealtime();
                            int stateCode;
                            if (this.maxRetries == 4) {
                                stateCode = 5;
                            } else if (this.maxRetries == 5 || !isRetryState) {
                                stateCode = 2;
                            } else {
                                stateCode = 1;
                            }
                            result = RequestDispatcher.execute(this, stateCode, RequestHelper.buildPrimaryUrl(this, isRetryState));
                            resultType = 0;
                        } catch (SdkException e2) {
                            // The error is rethrown when it is code 21 with maxRetries 2, or when
                            // there is no fallback; any other SdkException is dropped and the
                            // fallback request follows.
                            if (e2.errorCode != 21 || this.maxRetries != 2) {
                                if (!isRetryState) {
                                    throw e2;
                                }
                            } else {
                                throw e2;
                            }
                        }
                    } catch (Throwable e3) {
                        throw e3;
                    }
                } else {
                    resultType = 0;
                }
                if (!(result == null || result.data == null || result.data.length <= 0)) {
                    return result;
                }
                int newType;
                if (this.maxRetries == 4) {
                    // resultType stays 1 only if the primary request threw. So with maxRetries 3,
                    // a failed primary gives type 3, while a skipped or empty primary gives 4.
                    // startTime is still 0 if the primary was skipped.
                    newType = resultType != 0 ? 6 : 7;
                } else {
                    newType = resultType != 0 ? 3 : 4;
                }
                result = RequestDispatcher.execute(this, newType, RequestHelper.buildFallbackUrl(this, startTime));
            }
        }
        return result;
    }
}
