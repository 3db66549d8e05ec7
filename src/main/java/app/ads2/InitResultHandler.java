/*
 * Handles each AdSdkManager.initState value collected by initAdPlatforms. SuccessState registers
 * the lazily created SplashAdManager as an observer of the process lifecycle, and ErrorState logs
 * its message. Other states, such as IdleState and BlockedByPrivacyDialogState, fall through
 * untouched.
 */
package app.ads2;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.dialog.AdLogger;
import app.dialog.LogSink;

import com.pelsavel.android.me.core.splash.SplashAdManager;

import kotlin.jvm.functions.Function2;

public final class InitResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The InitEvent handed to create; invokeSuspend reads it once.
     */
    public Object argument;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        InitResultHandler handler = new InitResultHandler(2, continuation);
        handler.argument = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object initEvent, Object continuation) {
        InitResultHandler handler = (InitResultHandler) create((InitEvent) initEvent, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        InitEvent initEvent = (InitEvent) this.argument;
        if (initEvent instanceof SuccessState) {
            AdLogger.log("CJAdSdk.Init", "AdSdk init success. ");
            kotlin.Lazy lazy = AdSdkManager.publisherDid;
            SplashAdManager splashAdManager = AdSdkManager.getSplashAdManager();
            // getClass only acts as a null check on the lazy value.
            splashAdManager.getClass();
            // The lifecycle registry ignores an observer that is already added, so a repeated
            // SuccessState does not register the manager twice.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(splashAdManager);
        } else if (initEvent instanceof ErrorState) {
            LogSink logSink = AdLogger.sink;
            AdLogger.error("CJAdSdk.Init", ((ErrorState) initEvent).message);
        }
        return kotlin.Unit.INSTANCE;
    }

    public InitResultHandler(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
