/*
 * Process-wide holder of ad SDK state and of the start-up sequence. initAdPlatforms wires the
 * flows: init states go to InitResultHandler, and each pair of ad-switch result and privacy
 * consent goes to AdInitTask, which may call startInit. startInit guards against re-entry with
 * isInitializing, initialises TTAdSdk unless blacklisted without compliant init, and starts
 * mediation, whose outcome GroMoreInitCallback publishes as SuccessState or ErrorState. It then
 * sets up Umeng analytics and launches SdkInitCoroutine on the IO dispatcher. All fields are
 * static and shared with those callbacks and tasks.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import d7.ProcessLifecycleScopeProvider;
import app.config.AdConfig;
import app.dialog.AdLogger;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.cskskj.khide.R;
import com.pelsavel.android.me.core.splash.SplashAdManager;
import com.pelsavel.android.me.repository.localcache.AdConfigCache;
import com.pelsavel.android.me.repository.localcache.AdLocalCache;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.core.CoroutineUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AdSdkManager {
    /**
     * When true, canShowAd returns false whatever the blacklist says.
     */
    public static boolean adsClosed;
    /**
     * Read through getAdConfig, which throws while the field is null.
     */
    public static AdConfig adConfig;
    /**
     * Set by startInit and cleared by GroMoreInitCallback or by the blacklist branch that skips
     * the SDK; blocks a second startInit while one is running.
     */
    public static boolean isInitializing;
    public static Context appContext;
    /**
     * Each lazy is computed once, on its first getValue; initTtSdk reads the publisher id.
     */
    public static final kotlin.Lazy publisherDid = kotlin.LazyKt.lazy(LazyValues.publisherDid);
    public static final kotlin.Lazy<LifecycleCoroutineScope> lifecycleScope = kotlin.LazyKt.lazy(ProcessLifecycleScopeProvider.INSTANCE);
    public static final kotlin.Lazy splashAdManager = kotlin.LazyKt.lazy(LazyValues.splashAdManager);
    public static final kotlin.Lazy configStore = kotlin.LazyKt.lazy(LazyValues.configStore);
    public static final boolean enableSplash;
    public static final boolean preloadInterstitial;
    public static final MutableStateFlow initState;

    static {
        enableSplash = true;
        preloadInterstitial = true;
        // Starts in IdleState. A StateFlow keeps only its latest value, and setting a value equal
        // to the current one emits nothing, so SuccessState set twice reaches collectors once.
        initState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    }

    public static Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        // Throws UninitializedPropertyAccessException when appContext was never assigned; the
        // following throw null is unreachable.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public static AdConfig getAdConfig() {
        AdConfig config = adConfig;
        if (config != null) {
            return config;
        }
        // Thrown unchecked, the way Kotlin throws checked exceptions
        throw sneakyThrow(new IllegalAccessException("you can not access adConfig before init"));
    }

    public static ConfigStore getConfigStore() {
        return (ConfigStore) configStore.getValue();
    }

    public static boolean isBlackList() {
        // The cache holds the flag as a string; only exactly "1" counts as blacklisted, and null
        // compares unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(AdConfigCache.INSTANCE.isBlack(), "1");
    }

    public static boolean isInitDone() {
        // Blacklisted devices can reach SuccessState without the SDK ever starting, so SDK
        // readiness is required only for the others.
        return kotlin.jvm.internal.Intrinsics.areEqual(initState.getValue(), SuccessState.INSTANCE) && (isBlackList() || TTAdSdk.isSdkReady());
    }

    public static void startInit(Application application, AdConfig adConfig) {
        // Re-entry guard: repeated consent pairs from AdInitTask cannot start a second init while
        // one has succeeded or is still in flight.
        if (isInitDone() || isInitializing) {
            return;
        }
        isInitializing = true;
        AdLocalCache.INSTANCE.safelyGetAndroidId();
        if (isBlackList()) {
            // Blacklisted with compliantAdInit follows the same init as the normal path. Without
            // it, mediation is skipped, SuccessState is published directly and isInitializing is
            // cleared here, since no SDK callback will arrive.
            if (AdConfigCache.INSTANCE.getCompliantAdInit()) {
                AdLogger.log("CJAdSdk.Init", "命中黑名单， compliantAdInit == true，准备预初始化。");
                initTtSdk(application, adConfig);
                AdLogger.log("CJAdSdk.Init", "命中黑名单，准备初始化广告SDK，广告配置： " + adConfig + " .");
                if (!isInitDone()) {
                    AdLogger.log("CJAdSdk.Init", "startInitGroMore.");
                    TTAdSdk.start(new GroMoreInitCallback());
                }
            } else {
                AdLogger.log("CJAdSdk.Init", "黑名单命中，gromore不初始化");
                SuccessState successState = SuccessState.INSTANCE;
                initState.setValue(successState);
                isInitializing = false;
            }
        } else {
            AdLogger.log("CJAdSdk.Init", "preInitGroMore.");
            initTtSdk(application, adConfig);
            AdLogger.log("CJAdSdk.Init", "start init sdk with config " + adConfig + " .");
            // start is called only if the preceding init did not already leave the state done;
            // GroMoreInitCallback then publishes the outcome asynchronously.
            if (!isInitDone()) {
                AdLogger.log("CJAdSdk.Init", "startInitGroMore.");
                TTAdSdk.start(new GroMoreInitCallback());
            }
        }
        // Umeng setup runs after either blacklist outcome, but only while UMConfigure.isInit is
        // false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "context");
        if (!UMConfigure.isInit) {
            AdLogger.log("CJAdSdk.Init", "init umeng sdk.");
            UMConfigure.submitPolicyGrantResult(application, true);
            UMConfigure.enableIccidCollection(false);
            // Uses the static adConfig through getAdConfig rather than the parameter, so this
            // throws IllegalAccessException while the static field is null.
            AdConfig config = getAdConfig();
            String channel = getAdConfig().appInfo.getChannel();
            UMConfigure.init(application, config.umengAppKey, channel, 1, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            AdLogger.log("CJAdSdk.Init", "umeng sdk init success.");
        }
        CoroutineUtils.launch((LifecycleCoroutineScope) lifecycleScope.getValue(), kotlinx.coroutines.Dispatchers.getIO(), 0, new SdkInitCoroutine(application, adConfig), 2);
    }

    /**
     * Fetches the local-ad loop-play config from the server; a failed fetch saves the default one.
     */
    public static void syncAdSettings() {
        CoroutineUtils.launch(lifecycleScope.getValue(), kotlinx.coroutines.Dispatchers.getIO(), 0, new AdLoopConfigCoroutine(), 2);
    }

    /**
     * Each init event goes to InitResultHandler (success attaches the hot splash). The ad switch
     * fetch is paired with every privacy-consent value, and AdInitTask decides on each pair whether
     * startInit runs now.
     */
    public static void initAdPlatforms(Application application, AdConfig adConfig) {
        LifecycleCoroutineScope scope = lifecycleScope.getValue();
        // A StateFlow collector first receives the current value, so the initial IdleState reaches
        // the handler, which ignores it.
        FlowKt.launchIn(FlowKt.onEach(initState, new InitResultHandler(2, null)), scope);
        // asFlow turns the ConfigFetchTask lambda into a one-element flow whose element is itself
        // a flow, and flattenConcat unwraps it into the ad-switch results.
        Flow adSwitch = FlowKt.flattenConcat(FlowKt.asFlow((kotlin.jvm.functions.Function1) new ConfigFetchTask(1, null)));
        // combine emits once both sources have produced a value and again whenever either changes,
        // so a later consent change re-runs AdInitTask with the last switch result.
        Flow pairs = FlowKt.combine(adSwitch, AdLocalCache.INSTANCE.getPrivacyAgreeFlow(), new PairCombiner(3, null));
        FlowKt.launchIn(FlowKt.onEach(pairs, new AdInitTask(application, adConfig, null)), scope);
    }

    public static SplashAdManager getSplashAdManager() {
        return (SplashAdManager) splashAdManager.getValue();
    }

    public static void initTtSdk(Context context, AdConfig adConfig) {
        MediationConfigUserInfoForSegment mediationConfigUserInfoForSegment = new MediationConfigUserInfoForSegment();
        // The user id is empty; only the channel segments the mediation user.
        mediationConfigUserInfoForSegment.setUserId("");
        mediationConfigUserInfoForSegment.setChannel(adConfig.appInfo.getChannel());
        TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(adConfig.appId);
        String string = adConfig.appInfo.context.getResources().getString(R.string.app_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
        // App name comes from the app_name resource and the channel from adConfig.appInfo;
        // mediation is on, debug and ADN test are off, and CustomAdController answers the SDK's
        // privacy queries.
        TTAdSdk.init(context, builder.appName(string).debug(false).useMediation(true).directDownloadNetworkType(2, 3, 5, 4, 1, 6).titleBarTheme(1).customController(new CustomAdController(adConfig)).allowShowNotify(true).setMediationConfig(new MediationConfig.Builder().setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment).setOpenAdnTest(false).setPublisherDid((String) publisherDid.getValue()).setHttps(true).build()).build());
    }

    public static String getChannel() {
        AdConfig config = adConfig;
        // Falls back to "001" while adConfig is null, instead of throwing as getAdConfig does.
        return config != null ? config.appInfo.getChannel() : "001";
    }

    public static boolean canShowAd() {
        // Init state is not consulted: ads may be allowed before the SDK is ready.
        return !adsClosed && !isBlackList();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception escapes undeclared; the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
