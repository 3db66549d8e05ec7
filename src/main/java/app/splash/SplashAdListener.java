/*
 * Turns the splash-ad SDK's callbacks into the result of a suspended coroutine, so the caller gets
 * either an ErrorResult with code -6 or a SuccessResult holding a TtSplashWrapper. The loader's
 * flag picks AdSource.Splash when true and ReSplash when false, both for analytics and for the
 * wrapper. A load failure is logged and reported as an AdError event. A render success first
 * checks the publisher blacklist, then reports an AdLoaded event with the best eCPM when mediation
 * data is present. A render failure is only logged before resuming.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads2.AdSdkManager;
import app.ads2.ErrorResult;
import app.ads2.SuccessResult;
import app.dialog.AdLogger;
import app.dialog.LogSink;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import d7.AdEvent;
import d7.AdReporter;
import d7.AdSource;

/**
 * Resumes the continuation on load failure, render failure and render success; the
 * load-success callback only logs.
 */
public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    /**
     * Added to every log line and report so one load can be followed; it is also passed into the
     * success wrapper.
     */
    public final String requestId;
    /**
     * Only its flag is read here, to choose between Splash and ReSplash.
     */
    public final TtSplashLoader config;
    public final Continuation continuation;

    public SplashAdListener(String str, TtSplashLoader ttSplashLoader, Continuation continuation) {
        this.requestId = str;
        this.config = ttSplashLoader;
        this.continuation = continuation;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashLoadFail(CSJAdError cSJAdError) {
        LogSink logSink = AdLogger.logSink;
        AdLogger.logError("CJAdSdk.AdLoad.Splash", "SplashAd load failed , requestId " + this.requestId + ", code " + cSJAdError.getCode() + ", message, " + cSJAdError.getMsg());
        Lazy lazy = AdReporter.instance;
        // The SDK error code is sent as a string in the last value argument, and no SDK name is
        // given for failures.
        AdReporter.report$default(this.requestId, AdEvent.AdError, null, this.config.flag ? AdSource.Splash : AdSource.ReSplash, 0, String.valueOf(cSJAdError.getCode()), 20);
        // The same code, -6, is used for load failure, render failure and a blacklist hit, so a
        // caller can tell them apart only by the message.
        this.continuation.resumeWith(new ErrorResult(-6, cSJAdError.getMsg()));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
        LogSink logSink = AdLogger.logSink;
        // The caller gets no result yet; the usable ad arrives only through onSplashRenderSuccess.
        AdLogger.logInfo("CJAdSdk.AdLoad.Splash", "SplashAd load success, requestId " + this.requestId);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        LogSink logSink = AdLogger.logSink;
        // This logs and resumes the continuation with an error result.
        AdLogger.logError("CJAdSdk.AdLoad", "SplashAd render failed , requestId " + this.requestId + ", code " + cSJAdError.getCode() + ", message, " + cSJAdError.getMsg());
        // Unlike a load failure, no AdError event is reported on this path.
        this.continuation.resumeWith(new ErrorResult(-6, cSJAdError.getMsg()));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        Lazy lazy = AdSdkManager.publisherDid;
        // The blacklist is checked only after the ad has loaded and rendered, so a blacklisted
        // device still fetches the ad but gets an ErrorResult.
        boolean isBlackList = AdSdkManager.isBlackList();
        Continuation continuation = this.continuation;
        String str = this.requestId;
        if (isBlackList) {
            LogSink logSink = AdLogger.logSink;
            AdLogger.logError("CJAdSdk.AdLoad.Splash", "SplashAd in black list , requestId " + str);
            continuation.resumeWith(new ErrorResult(-6, "黑名单命中"));
        } else {
            AdLogger.logInfo("CJAdSdk.AdLoad.Splash", "SplashAd load success.");
            MediationBaseManager mediationManager = cSJSplashAd.getMediationManager();
            TtSplashLoader ttSplashLoader = this.config;
            // If either the mediation manager or its best eCPM is null, the AdLoaded report is
            // skipped, but the caller is still resumed with success.
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    String str2 = this.requestId;
                    Lazy lazy2 = AdReporter.instance;
                    int ecpm = AdReporter.parseEcpm(bestEcpm.getEcpm());
                    String sdkName = bestEcpm.getSdkName();
                    // A null SDK name is reported as an empty string, and the eCPM is first
                    // converted to an int by parseEcpm.
                    AdReporter.report$default(str2, AdEvent.AdLoaded, sdkName == null ? "" : sdkName, ttSplashLoader.flag ? AdSource.Splash : AdSource.ReSplash, ecpm, null, 32);
                }
            }
            // The wrapper takes the rendered ad, the request id and the flag, so later display
            // code knows which source the ad came from.
            continuation.resumeWith(new SuccessResult(new splash.TtSplashWrapper(cSJSplashAd, str, ttSplashLoader.flag)));
        }
    }
}
