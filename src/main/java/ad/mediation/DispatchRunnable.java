/*
 * Packs a deferred action into a Runnable. The constructor stores an opcode plus an untyped target
 * and argument, and run() switches on the opcode, casts both objects to the types that branch
 * expects, and performs one action. Actions include showing a loaded ad, attaching a splash view,
 * unregistering a network callback, uploading a report, fetching an advertising id, and running a
 * wrapped task under a chosen thread setting. Callers must pair each opcode with objects of the
 * matching types, because a mismatch only fails with ClassCastException when run() executes. The
 * advertising-id branches return their outcome by posting DispatchRunnable2 tasks to the fetcher's
 * handler.
 */
package ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.pelsavel.android.me.activity.LocalRewardActivity;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import nativead.GdtBaseBridge;
import nativead.GdtFullVideoBridge;
import nativead.GdtSplashBridge;
import nativead.LoadRecorder;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AdNetworkClient;
import app.core.AdOverlayView;
import app.core.ContextHolder;
import app.core.PaymentSuccessHandler;
import app.core.ToastUtils;
import app.core.util.AppException;
import app.core.util.ResultCallback;
import app.model.ActivityLauncherHolder;
import app.model.PayResultHandler;
import app.ui.actions.KeyActionHandler;

import input.KeyEventTarget;
import pay.PayRequest;
import config.AppConfig;
import report.ErrorReporter;
import report.StreamUtils;
import adid.AdvertisingIdFetcher;
import adid.HuaweiAdvertisingIdFetcher;
import callback.AdCallbackHolder;
import placement.AdConfig;
import security.ApmSecurityReporter;
import executor.StrictTaskHolder;
import errors.ErrorHandlerConfig;
import apm.ApmSdk;
import network.NetworkCallbackHolder;

/**
 * Runs one of several deferred actions, selected by {@link #opcode}, on {@link #target} and {@link #argument}.
 */
public final class DispatchRunnable implements Runnable {

    public final int opcode;
    /**
     * The receiver and payload of the chosen branch. Their runtime types depend on opcode and are
     * checked only by the casts in run().
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order opcode, target, argument. The other constructor takes them in
     * reverse, so the call site alone decides which object becomes the target.
     */
    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object target = this.target;
        Object argument = this.argument;
        // Only opcode 13 fills this, reading it from a weak reference. Every other branch ignores
        // it.
        Context context = null;
        switch (opcode) {
            // Opcode 0: the target is the full-screen video loader and the argument is the
            // Activity to show it in.
            case 0:
                ((KsFullVideoLoader) target).show((Activity) argument);
                return;
            case 1:
                {
                    KsInterstitialLoader loader = (KsInterstitialLoader) target;
                    Activity activity = (Activity) argument;
                    // Nothing happens if no interstitial ad has been loaded yet.
                    if (loader.ksAd != null) {
                        boolean muted = loader.isMuted();
                        // Sound is the inverse of the loader's mute flag, so isMuted() true gives
                        // videoSoundEnable(false).
                        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(!muted).build();
                        loader.ksAd.showInterstitialAd(activity, config);
                    }
                    return;
                }
            case 2:
                ((KsRewardVideoLoader) target).show((Activity) argument);
                return;
            case 3:
                {
                    KsSplashLoader loader = (KsSplashLoader) target;
                    ViewGroup group = (ViewGroup) argument;
                    KsSplashScreenAd splashAd = loader.splashAd;
                    // The loaded splash ad and the container must both be present, otherwise
                    // nothing is attached.
                    if (splashAd != null && group != null) {
                        View view = splashAd.getView(group.getContext(), new SplashInteractionListener(loader));
                        if (view != null) {
                            // A view that already has a parent is detached first, because addView
                            // throws IllegalStateException for a child that still has a parent.
                            ViewParent parent = view.getParent();
                            if (parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(view);
                            }
                            // -1 by -1 is MATCH_PARENT in both directions, so the ad fills the
                            // container. removeAllViews clears earlier content, leaving the ad as
                            // the only child.
                            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                            group.removeAllViews();
                            group.addView(view);
                        }
                    }
                    return;
                }
            // Opcode 4 unregisters the given callback from the holder's ConnectivityManager.
            case 4:
                ((NetworkCallbackHolder) target).connectivityManager
                        .unregisterNetworkCallback((ConnectivityManager.NetworkCallback) argument);
                return;
            // Opcode 5 re-enables the view passed as the argument. The target is not used.
            case 5:
                ((View) argument).setEnabled(true);
                return;
            case 6:
                try {
                    // The static lastResult is overwritten on both paths: with the service reply
                    // on success, or with a failed result built in the catch.
                    ApmSecurityReporter.lastResult = ((ApmSecurityReporter) target).service
                            .reportData((DataReportRequest) argument);
                    Log.d("APSecuritySdk", "rpc success");
                } catch (Throwable e) {
                    DataReportResult result = new DataReportResult();
                    ApmSecurityReporter.lastResult = result;
                    result.success = false;
                    // The stack trace is rendered twice through separate writers, once into
                    // resultCode and once into the debug log line.
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    result.resultCode = "static data rpc upload error, " + writer.toString();
                    StringWriter logWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(logWriter));
                    Log.d("APSecuritySdk", "rpc failed:" + logWriter.toString());
                }
                return;
            case 7:
                {
                    ActivityLauncherHolder holder = (ActivityLauncherHolder) target;
                    PayRequest request = holder.request;
                    // Only a request that exists and is not closed is reported. A missing or
                    // closed request makes this branch a no-op.
                    if (request != null && !request.closed) {
                        ErrorReporter.report(request, "biz", "ErrActNotCreated", "");
                        // The result handler is called only when the app config is enabled, and
                        // notified is set to true before that call.
                        if (AppConfig.getInstance().enabled) {
                            holder.request.notified = true;
                            String result = com.bumptech.glide.d.d();
                            ((PayResultHandler) argument).onResult(result);
                        }
                    }
                    return;
                }
            case 8:
                // Opcode 8: the finally block opens the condition variable even when the task
                // throws, so a thread blocked on it is released while the exception still
                // propagates.
                try {
                    ((Runnable) argument).run();
                } finally {
                    ((ConditionVariable) target).open();
                }
                return;
            case 9:
                // Nothing is done once the client is released. Otherwise the overlay gets
                // visibility 8 (View.GONE).
                if (!((AdNetworkClient) target).released) {
                    try {
                        ((AdNetworkClient) target).getClass();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    ((AdOverlayView) argument).setVisibility(8);
                }
                return;
            case 10:
                // Opcode 10 passes the byte payload and the client's key to the map engine. Any
                // failure is printed and swallowed.
                try {
                    ((AdNetworkClient) target).mapEngine.P(((AdNetworkClient) target).key, (byte[]) argument);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            case 11:
                try {
                    GLMapEngine engine = ((AdNetworkClient) target).mapEngine;
                    // The event's x and y are forwarded as a single-tap gesture message to the
                    // native engine. Failures are printed and swallowed.
                    float x = ((MotionEvent) argument).getX();
                    float y = ((MotionEvent) argument).getY();
                    GLMapEngine.nativeAddGestureSingleTapMessage(engine.c_3, engine.b_3, x, y);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            // Opcode 13: the argument must be an AdNetworkClient as well as an AdCallbackHolder
            // for the cast below to succeed. The target holds the weak context reference.
            case 13:
                {
                    AdCallbackHolder callbackHolder = (AdCallbackHolder) argument;
                    if (callbackHolder != null) {
                        AdNetworkClient client = (AdNetworkClient) callbackHolder;
                        AdConfig config = client.config;
                        if (config != null) {
                            // loaded is cleared first. Only a placement whose show was requested
                            // is then reported ready with true.
                            config.loaded = false;
                            if (config.showRequested) {
                                client.onPlacementReady(config.placementId, true);
                                Reference contextRef = (WeakReference) ((ContextHolder) target).contextRef;
                                // The reference may be absent or already cleared. In either case
                                // no toast is shown.
                                if (contextRef != null) {
                                    context = (Context) contextRef.get();
                                }
                                if (context != null) {
                                    ToastUtils.show("key:" + PaymentSuccessHandler.getKey(context));
                                }
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    // Opcode 14 hands the layer a new opcode-14 task carrying the same layer and
                    // id, together with the name removeOverlay.
                    AMapNativeGlOverlayLayer layer = (AMapNativeGlOverlayLayer) target;
                    String overlayId = (String) argument;
                    layer.getClass();
                    layer.g(layer, new DispatchRunnable(14, layer, overlayId), overlayId, "removeOverlay");
                    return;
                }
            // Opcode 15 passes the string array of ids to the layer.
            case 15:
                ((AMapNativeGlOverlayLayer) target).a((String[]) argument);
                return;
            case 16:
                // Opcode 16 sets the calling thread to priority 10 (THREAD_PRIORITY_BACKGROUND)
                // before running the task. The thread keeps that priority after the task returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) argument).run();
                return;
            case 17:
                {
                    StrictTaskHolder task = (StrictTaskHolder) target;
                    // When strictModeEnabled is set, any network access on this thread kills the
                    // process through penaltyDeath. The policy is installed on the executing
                    // thread and is not restored afterwards.
                    if (task.strictModeEnabled) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build());
                    }
                    try {
                        ((Runnable) argument).run();
                    } catch (Throwable e) {
                        // How a throwing task is handled depends on the level. Level 20 swallows
                        // it silently, level 21 logs it only when ERROR logging is enabled for the
                        // tag, and any other level rethrows it wrapped in a RuntimeException.
                        switch (((ErrorHandlerConfig) task.errorHandler).level) {
                            case 20:
                                break;
                            case 21:
                                if (Log.isLoggable("GlideExecutor", 6)) {
                                    Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                                }
                                break;
                            default:
                                throw new RuntimeException("Request threw uncaught throwable", e);
                        }
                    }
                    return;
                }
            case 18:
                {
                    // The session is started, the payload is tagged as a direct upload, and the
                    // payload is posted as a JSON string. A failed put is logged and the upload
                    // still goes ahead.
                    ApmSdk.session.start();
                    try {
                        ((JSONObject) argument).put("upload_scene", "direct");
                    } catch (JSONException e) {
                        com.bytedance.sdk.component.utils.j_2.ji(e);
                    }
                    StreamUtils.post("https://apmplus.volces.com/apm/collect/crash", ((JSONObject) argument).toString(), true);
                    return;
                }
            // Opcode 19 sets the given text on the dialog's text view h.
            case 19:
                ((ModalDialog) target).h.setText((CharSequence) argument);
                return;
            case 20:
                {
                    AdvertisingIdFetcher fetcher = (AdvertisingIdFetcher) target;
                    ResultCallback callback = (ResultCallback) argument;
                    fetcher.getClass();
                    try {
                        // The lookup runs on whatever thread runs this task. Each outcome is
                        // posted back through the fetcher's handler as a DispatchRunnable2: opcode
                        // 12 carries the id and opcode 13 carries an AppException.
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(fetcher.context);
                        if (advertisingIdInfo == null) {
                            AppException error = new AppException("Advertising identifier info is null");
                            fetcher.handler.post(new DispatchRunnable2(13, fetcher, callback, error));
                        } else if (advertisingIdInfo.isLimit) {
                            AppException error = new AppException("User has disabled advertising identifier");
                            fetcher.handler.post(new DispatchRunnable2(13, fetcher, callback, error));
                        } else {
                            String id = advertisingIdInfo.id;
                            fetcher.handler.post(new DispatchRunnable2(12, fetcher, callback, id));
                        }
                    } catch (Exception e) {
                        AppException error = new AppException(e);
                        fetcher.handler.post(new DispatchRunnable2(13, fetcher, callback, error));
                    }
                    return;
                }
            case 21:
                {
                    HuaweiAdvertisingIdFetcher fetcher = (HuaweiAdvertisingIdFetcher) target;
                    ResultCallback callback = (ResultCallback) argument;
                    fetcher.getClass();
                    try {
                        // The same flow as opcode 20 with the other identifier client, where 14
                        // carries the id and 15 the error. Only IOException is caught here, so
                        // other exceptions escape run().
                        com.huawei.hms.ads.identifier.AdvertisingIdClient.Info advertisingIdInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(fetcher.context);
                        if (advertisingIdInfo == null) {
                            AppException error = new AppException("Advertising identifier info is null");
                            fetcher.handler.post(new DispatchRunnable2(15, fetcher, callback, error));
                        } else if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                            AppException error = new AppException("User has disabled advertising identifier");
                            fetcher.handler.post(new DispatchRunnable2(15, fetcher, callback, error));
                        } else {
                            String id = advertisingIdInfo.getId();
                            fetcher.handler.post(new DispatchRunnable2(14, fetcher, callback, id));
                        }
                    } catch (IOException e) {
                        AppException error = new AppException(e);
                        fetcher.handler.post(new DispatchRunnable2(15, fetcher, callback, error));
                    }
                    return;
                }
            case 22:
                androidx.compose.foundation.text.a_2.A(target);
                return;
            case 23:
                {
                    LocalRewardActivity activity = (LocalRewardActivity) argument;
                    ImageView imageView = activity.bottomImageView;
                    // This is the Kotlin lateinit check. An unset bottomImageView makes the
                    // intrinsic throw UninitializedPropertyAccessException, so the throw null
                    // after it is never reached.
                    if (imageView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                        throw null;
                    }
                    // The target is the String that Glide loads. The field is re-read and
                    // re-checked before into() targets the same ImageView.
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView).load((String) target);
                    ImageView bottomImageView = activity.bottomImageView;
                    if (bottomImageView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                        throw null;
                    }
                    request.into(bottomImageView);
                    return;
                }
            case 24:
                {
                    QMUIPullLayout layout = (QMUIPullLayout) target;
                    int staticValue = QMUIPullLayout.k;
                    layout.getClass();
                    throw null;
                }
            case 25:
                {
                    KeyActionHandler handler = (KeyActionHandler) target;
                    KeyEventTarget eventTarget = (KeyEventTarget) argument;
                    int keyCode = KeyActionHandler.keyCode;
                    handler.getClass();
                    // Sends the event target a synthetic event with action 0 (ACTION_DOWN), key
                    // code 131, no repeat or meta state, and device id -1, with both timestamps
                    // set to the current uptime.
                    eventTarget.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 131, 0,
                            0, -1, 0));
                    return;
                }
            case 26:
                {
                    GdtFullVideoBridge bridge = (GdtFullVideoBridge) target;
                    Context appContext = (Context) argument;
                    // The bridge is bound to the context first, and the load is then recorded
                    // under this class's name.
                    bridge.bind(appContext);
                    LoadRecorder.record(appContext, DispatchRunnable.class.getName());
                    return;
                }
            case 27:
                {
                    GdtFullVideoBridge bridge = (GdtFullVideoBridge) target;
                    Activity activity = (Activity) argument;
                    UnifiedInterstitialAD interstitialAd = bridge.interstitialAd;
                    // The ad is shown full screen only when an interstitial has been loaded.
                    if (interstitialAd != null) {
                        interstitialAd.showFullScreenAD(activity);
                    }
                    return;
                }
            case 28:
                ((GdtBaseBridge) target).init((MediationInitConfig) argument);
                return;
            // This branch handles opcode 29 and also any value without its own case, such as 12,
            // negatives, or anything above 29.
            default:
                {
                    GdtSplashBridge bridge = (GdtSplashBridge) target;
                    Context appContext = (Context) argument;
                    bridge.bind(appContext);
                    LoadRecorder.record(appContext, DispatchRunnable.class.getName());
                    return;
                }
        }
    }

    /**
     * Stores the same three fields as the first constructor, but with the parameters in the
     * reverse order.
     */
    public DispatchRunnable(Object argument, Object target, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
        this.target = target;
    }
}
