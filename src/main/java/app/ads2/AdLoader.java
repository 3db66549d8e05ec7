package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.hidden.actions.MainResetTask;
import app.core.CoroutineUtils;
import app.ad.feed.FeedAdWrapper;
import app.ad.feed.FeedLocalLoader;
import app.ad.feed.LocalFeedRenderer;
import app.ad.feed.LocalFeedWrapper;
import app.ad.feed.NativeAdRenderer;
import app.ad.feed.NoopFeedCallback;
import ads.interstitial.FullScreenAdLoader;
import interstitial.FullScreenAdRenderer;
import interstitial.FullScreenAdWrapper;
import interstitial.InterstitialAdWrapper;
import ads.interstitial.LocalInsertAdLoader;
import interstitial.LocalInterstitialRenderer;
import app.dialog.AdLogger;
import app.registry.DispatchFunction;
import app.splash.LocalSplashLoader;
import app.splash.LocalSplashRenderer;
import splash.LocalSplashWrapper;
import app.splash.SplashCallback;
import app.splash.TtSplashLoader;
import splash.TtSplashRenderer;
import splash.TtSplashWrapper;
import app.dialog3.VipSingletonAction;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Lazy;
import app.sdk.helper.AdSdkHelper;
import kotlin.LazyKt;

import reward.RewardAdRenderer;
import reward.RewardAdWrapper;
import reward.RewardLoader;
import reward.RewardLocalRenderer;
import reward.RewardLocalWrapper;

public final class AdLoader {
    public static final Lazy scope = LazyKt.lazy(AddApplicationLoader.INSTANCE);
    // Ads loaded ahead of time; the newest matching one is taken first
    public static final ArrayList adPool = new ArrayList();
    public static final WeakHashMap activityHelpers = new WeakHashMap();

    public static LifecycleCoroutineScope getScope() {
        return (LifecycleCoroutineScope) scope.getValue();
    }

    public static ActivityAdHelper getActivityHelper(Activity activity) {
        ActivityAdHelper activityAdHelper = (ActivityAdHelper) activityHelpers.get(activity);
        if (activityAdHelper == null) {
            activityAdHelper = new ActivityAdHelper(activity);
            activityHelpers.put(activity, activityAdHelper);
        }
        return activityAdHelper;
    }

    public static final void showAd(FragmentActivity fragmentActivity, ViewGroup viewGroup, Ad ad, Function3<? super Ad, ? super Integer, ? super Integer, ?> onAdShown, Function0 onAdFinished) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdShown, "onAdShown");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdFinished, "onAdFinished");
        ActivityAdHelper activityHelper = getActivityHelper(fragmentActivity);
        AdCallbackAdapter adCallbackAdapter = new AdCallbackAdapter(onAdShown, activityHelper, onAdFinished, 0);
        if (ad instanceof FeedAdWrapper) {
            new NativeAdRenderer(fragmentActivity, viewGroup, NoopFeedCallback.INSTANCE).renderFeedAd((FeedAdWrapper) ad, adCallbackAdapter);
        } else if (ad instanceof LocalFeedWrapper) {
            new LocalFeedRenderer(viewGroup, fragmentActivity).renderLocalFeed((LocalFeedWrapper) ad, adCallbackAdapter);
        }
    }

    // The bits of mask mark the arguments that take their default values
    public static void loadFeedAd(Activity activity, ViewGroup viewGroup, Function1<? super Ad, ?> onAdLoaded, Function3<? super Ad, ? super Integer, ? super Integer, ?> onAdShown, Function0 onAdFinished, int mask) {
        if ((mask & 4) != 0) {
            onAdLoaded = EmptyAction.FEED_AD_LOADED;
        }
        if ((mask & 8) != 0) {
            onAdShown = AddApplicationLoadTask.FEED_AD_SHOWN;
        }
        if ((mask & 16) != 0) {
            onAdFinished = LazyFactories.FEED_AD_FINISHED;
        }
        CpmCallback onCpmCallback;
        if ((mask & 32) != 0) {
            onCpmCallback = CpmCallback.FEED;
        } else {
            onCpmCallback = CpmCallback.FEED;
        }
        Object candidate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdShown, "onAdShown");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdFinished, "onAdFinished");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCpmCallback, "onCpmCallback");
        if (!InterstitialAdLoader.isInitDone()) {
            AdLogger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onAdFinished.invoke();
            return;
        }
        if (InterstitialAdLoader.isVip) {
            AdLogger.log("CJAdSdk.AdLoad", "load feed ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        } else if (!InterstitialAdLoader.isBlackMode()) {
            AdLogger.log("CJAdSdk.AdLoad", "load local feed ad , isVip " + InterstitialAdLoader.isVip + ", isBlack " + InterstitialAdLoader.isBlack());
            ActivityAdHelper activityHelper = getActivityHelper(activity);
            FeedLocalLoader feedLocalLoader = new FeedLocalLoader();
            LocalFeedRenderer localFeedRenderer = new LocalFeedRenderer(viewGroup, activity);
            AdCallbackAdapter adCallbackAdapter = new AdCallbackAdapter(onAdShown, activityHelper, onAdFinished, 2);
            ArrayList pool = adPool;
            ListIterator iterator = pool.listIterator(pool.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                if (((Ad) candidate) instanceof LocalFeedWrapper) {
                    break;
                }
            }
            Ad ad = (Ad) candidate;
            if (ad != null) {
                AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                LocalFeedWrapper localFeedWrapper = (LocalFeedWrapper) ad;
                onAdLoaded.invoke(localFeedWrapper);
                localFeedRenderer.load(localFeedWrapper, adCallbackAdapter);
                pool.remove(ad);
                return;
            }
            AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ");
            CoroutineUtils.launch(getScope(), null, 0, new LocalFeedLoadCoroutine(activity, feedLocalLoader, adCallbackAdapter, localFeedRenderer, onAdFinished, onAdLoaded), 3);
        } else {
            KsNativeLoader ksNativeLoader = new KsNativeLoader(onCpmCallback, onAdLoaded, onAdShown, onAdFinished);
            if (viewGroup.isLaidOut()) {
                ksNativeLoader.invoke(activity, viewGroup);
            } else {
                viewGroup.post(() -> ksNativeLoader.invoke(activity, viewGroup));
            }
        }
    }

    public static void loadInterstitialAd(Activity activity, MainResetTask mainResetTask, ActionLambda actionLambda, int mask) {
        Function0 onAdFinished = actionLambda;
        Function0 onAdShow = mainResetTask;
        EmptyAction onAdLoaded;
        if ((mask & 2) != 0) {
            onAdLoaded = EmptyAction.INTERSTITIAL_AD_LOADED;
        } else {
            onAdLoaded = EmptyAction.INTERSTITIAL_AD_LOADED;
        }
        if ((mask & 4) != 0) {
            onAdShow = LazyFactories.INTERSTITIAL_AD_SHOWN;
        }
        if ((mask & 8) != 0) {
            onAdFinished = LazyFactories.INTERSTITIAL_AD_FINISHED;
        }
        Object candidate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdShow, "onAdShow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdFinished, "onAdFinished");
        if (!InterstitialAdLoader.isInitDone()) {
            AdLogger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onAdFinished.invoke();
            return;
        }
        if (InterstitialAdLoader.isVip) {
            AdLogger.log("CJAdSdk.AdLoad", "load interstitial ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        } else if (!InterstitialAdLoader.isBlackMode()) {
            AdLogger.log("CJAdSdk.AdLoad", "in black mode, start to load local InterstitialAd");
            LocalInsertAdLoader localInsertAdLoader = new LocalInsertAdLoader();
            LocalInterstitialRenderer localInterstitialRenderer = new LocalInterstitialRenderer(activity);
            SimpleAdCallback simpleAdCallback = new SimpleAdCallback(onAdShow, onAdFinished);
            ArrayList pool = adPool;
            ListIterator iterator = pool.listIterator(pool.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                if (((Ad) candidate) instanceof InterstitialAdWrapper) {
                    break;
                }
            }
            Ad ad = (Ad) candidate;
            if (ad != null) {
                AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) ad;
                onAdLoaded.invoke(interstitialAdWrapper);
                localInterstitialRenderer.load(interstitialAdWrapper, simpleAdCallback);
                pool.remove(ad);
                return;
            }
            AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ");
            CoroutineUtils.launch(getScope(), null, 0, new LocalInterstitialLoadCoroutine(activity, localInsertAdLoader, simpleAdCallback, localInterstitialRenderer, onAdFinished, onAdLoaded), 3);
        } else {
            FullScreenAdLoader fullScreenAdLoader = new FullScreenAdLoader();
            FullScreenAdRenderer fullScreenAdRenderer = new FullScreenAdRenderer(activity);
            ResultUtils resultUtils = new ResultUtils(0, activity, onAdShow, onAdFinished);
            ArrayList pool = adPool;
            ListIterator iterator = pool.listIterator(pool.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                if (((Ad) candidate) instanceof FullScreenAdWrapper) {
                    break;
                }
            }
            Ad ad = (Ad) candidate;
            if (ad != null) {
                AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                FullScreenAdWrapper fullScreenAdWrapper = (FullScreenAdWrapper) ad;
                onAdLoaded.invoke(fullScreenAdWrapper);
                fullScreenAdRenderer.load(fullScreenAdWrapper, resultUtils);
                pool.remove(ad);
                return;
            }
            AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ");
            CoroutineUtils.launch(getScope(), null, 0, new FullScreenLoadCoroutine(activity, fullScreenAdLoader, resultUtils, fullScreenAdRenderer, onAdFinished, onAdLoaded), 3);
        }
    }

    public static void loadRewardAd(Activity activity, VipSingletonAction vipSingletonAction, Function0 onAdFinished, Function1 onInvalid, int mask) {
        Function0 onAdShow = vipSingletonAction;
        if ((mask & 2) != 0) {
            onAdShow = LazyFactories.REWARD_AD_SHOWN;
        }
        if ((mask & 4) != 0) {
            onAdFinished = LazyFactories.REWARD_AD_FINISHED;
        }
        if ((mask & 8) != 0) {
            onInvalid = EmptyAction.REWARD_INVALID;
        }
        CpmCallback onCpmCallback;
        if ((mask & 16) != 0) {
            onCpmCallback = CpmCallback.REWARD;
        } else {
            onCpmCallback = CpmCallback.REWARD;
        }
        Object candidate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAdShow, "onAdShow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInvalid, "onInvalid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCpmCallback, "onCpmCallback");
        if (!InterstitialAdLoader.isInitDone()) {
            AdLogger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onInvalid.invoke(0);
            return;
        }
        if (InterstitialAdLoader.isVip) {
            AdLogger.log("CJAdSdk.AdLoad", "load reward ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        } else if (!InterstitialAdLoader.isBlackMode()) {
            AdLogger.log("CJAdSdk.AdLoad", "Ad will not load, isVip " + InterstitialAdLoader.isVip + ", isBlack " + InterstitialAdLoader.isBlack());
            AdSdkHelper adSdkHelper = new AdSdkHelper();
            RewardAdRenderer rewardAdRenderer = new RewardAdRenderer(activity);
            AdStateCallback adStateCallback = new AdStateCallback(onAdFinished, onInvalid);
            ArrayList pool = adPool;
            ListIterator iterator = pool.listIterator(pool.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                if (((Ad) candidate) instanceof RewardAdWrapper) {
                    break;
                }
            }
            Ad ad = (Ad) candidate;
            if (ad != null) {
                AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                rewardAdRenderer.load((RewardAdWrapper) ad, adStateCallback);
                pool.remove(ad);
                return;
            }
            AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ");
            CoroutineUtils.launch(getScope(), null, 0, new RewardLoadCoroutine(activity, adSdkHelper, adStateCallback, rewardAdRenderer, onAdFinished, onInvalid), 3);
        } else {
            RewardLoader rewardLoader = new RewardLoader();
            RewardLocalRenderer rewardLocalRenderer = new RewardLocalRenderer(activity, onCpmCallback);
            AdEventListener adEventListener = new AdEventListener(activity, onAdShow, onAdFinished, onInvalid);
            ArrayList pool = adPool;
            ListIterator iterator = pool.listIterator(pool.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                if (((Ad) candidate) instanceof RewardLocalWrapper) {
                    break;
                }
            }
            Ad ad = (Ad) candidate;
            if (ad != null) {
                AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                rewardLocalRenderer.load((RewardLocalWrapper) ad, adEventListener);
                pool.remove(ad);
                return;
            }
            AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ");
            CoroutineUtils.launch(getScope(), null, 0, new LocalRewardLoadCoroutine(activity, rewardLoader, adEventListener, rewardLocalRenderer, onAdFinished, onInvalid), 3);
        }
    }

    public static void loadSplashAd(Activity activity, FrameLayout frameLayout, boolean loaderFlag, DispatchFunction dispatchFunction, Function0 onAdShow, Function0 onAdFinished, SplashCallback splashCallback) {
        Object candidate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        if (!InterstitialAdLoader.isInitDone()) {
            AdLogger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onAdFinished.invoke();
            return;
        }
        if (InterstitialAdLoader.isVip) {
            AdLogger.log("CJAdSdk.AdLoad", "load splash ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        } else if (!InterstitialAdLoader.isBlackMode()) {
            AdLogger.log("CJAdSdk.AdLoad", "in black mode, start to load local SplashAd");
            LocalSplashLoader localSplashLoader = new LocalSplashLoader();
            LocalSplashRenderer localSplashRenderer = new LocalSplashRenderer(frameLayout, activity);
            ResultUtils resultUtils = new ResultUtils(1, activity, onAdShow, onAdFinished);
            ArrayList pool = adPool;
            ListIterator iterator = pool.listIterator(pool.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                if (((Ad) candidate) instanceof LocalSplashWrapper) {
                    break;
                }
            }
            Ad ad = (Ad) candidate;
            if (ad != null) {
                AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                LocalSplashWrapper localSplashWrapper = (LocalSplashWrapper) ad;
                dispatchFunction.invoke(localSplashWrapper);
                localSplashRenderer.load(localSplashWrapper, resultUtils);
                pool.remove(ad);
                return;
            }
            AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ");
            CoroutineUtils.launch(getScope(), null, 0, new LocalSplashLoadCoroutine(activity, localSplashLoader, resultUtils, localSplashRenderer, onAdFinished, dispatchFunction), 3);
        } else {
            TtSplashLoader ttSplashLoader = new TtSplashLoader(frameLayout, loaderFlag);
            TtSplashRenderer ttSplashRenderer = new TtSplashRenderer(frameLayout, splashCallback);
            ResultUtils resultUtils = new ResultUtils(2, activity, onAdShow, onAdFinished);
            ArrayList pool = adPool;
            ListIterator iterator = pool.listIterator(pool.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                if (((Ad) candidate) instanceof TtSplashWrapper) {
                    break;
                }
            }
            Ad ad = (Ad) candidate;
            if (ad != null) {
                AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                TtSplashWrapper ttSplashWrapper = (TtSplashWrapper) ad;
                dispatchFunction.invoke(ttSplashWrapper);
                ttSplashRenderer.load(ttSplashWrapper, resultUtils);
                pool.remove(ad);
                return;
            }
            AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ");
            CoroutineUtils.launch(getScope(), null, 0, new SplashLoadCoroutine(activity, ttSplashLoader, resultUtils, ttSplashRenderer, onAdFinished, dispatchFunction), 3);
        }
    }

    // Short forms for callers that leave the trailing arguments at their defaults
    public static void loadFeedAd(Activity activity, ViewGroup viewGroup) {
        loadFeedAd(activity, viewGroup, null, null, null, 60);
    }

    public static void loadFeedAd(Activity activity, ViewGroup viewGroup, Function1<? super Ad, ?> onAdLoaded, Function3<? super Ad, ? super Integer, ? super Integer, ?> onAdShown, Function0 onAdFinished) {
        loadFeedAd(activity, viewGroup, onAdLoaded, onAdShown, onAdFinished, 32 | (onAdLoaded == null ? 4 : 0) | (onAdShown == null ? 8 : 0) | (onAdFinished == null ? 16 : 0));
    }

    public static void showFeedAd(Activity activity, ViewGroup viewGroup, Function1<? super Ad, ?> onAdLoaded, Function3<? super Ad, ? super Integer, ? super Integer, ?> onAdShown, Function0 onAdFinished, int mask) {
        loadFeedAd(activity, viewGroup, onAdLoaded, onAdShown, onAdFinished, mask);
    }

    public static void loadInterstitialAd(Activity activity) {
        loadInterstitialAd(activity, null, null, 14);
    }

    public static void showInsertAd(Activity activity, MainResetTask onAdShow, ActionLambda onAdFinished, int mask) {
        loadInterstitialAd(activity, onAdShow, onAdFinished, mask);
    }

    public static void loadRewardAd(Activity activity, VipSingletonAction onAdShow, Function0 onAdFinished, Function1 onInvalid) {
        loadRewardAd(activity, onAdShow, onAdFinished, onInvalid, 16 | (onAdShow == null ? 2 : 0) | (onAdFinished == null ? 4 : 0) | (onInvalid == null ? 8 : 0));
    }

    public static void show(Activity activity, VipSingletonAction onAdShow, Function0 onAdFinished, Function1 onInvalid, int mask) {
        loadRewardAd(activity, onAdShow, onAdFinished, onInvalid, mask);
    }

    public static void showMessage(Activity activity, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        activity.runOnUiThread(() -> android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show());
    }
}
