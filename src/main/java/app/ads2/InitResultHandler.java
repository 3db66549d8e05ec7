package app.ads2;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.dialog.AdLogger;
import app.dialog.LogSink;

import com.pelsavel.android.me.core.splash.SplashAdManager;

import kotlin.jvm.functions.Function2;

/**
 * Reacts to init events. SuccessState attaches the splash manager to the process lifecycle,
 * ErrorState logs its message, and other states are ignored.
 */
public final class InitResultHandler extends wb.i implements Function2 {
    public Object argument;

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        InitResultHandler handler = new InitResultHandler(2, continuation);
        handler.argument = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object initEvent, Object continuation) {
        InitResultHandler handler = (InitResultHandler) create((InitEvent) initEvent, (ub.e) continuation);
        qb.p unit = qb.p.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        InitEvent initEvent = (InitEvent) this.argument;
        if (initEvent instanceof SuccessState) {
            AdLogger.log("CJAdSdk.Init", "AdSdk init success. ");
            qb.k_2 lazy = AdSdkManager.publisherDid;
            SplashAdManager splashAdManager = AdSdkManager.getSplashAdManager();
            splashAdManager.getClass();
            // ProcessLifecycleOwner reports app-wide foreground and background changes, not one
            // activity's. A repeated SuccessState adds the same observer again, which the
            // lifecycle registry ignores.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(splashAdManager);
        } else if (initEvent instanceof ErrorState) {
            LogSink logSink = AdLogger.sink;
            AdLogger.error("CJAdSdk.Init", ((ErrorState) initEvent).message);
        }
        return qb.p.a;
    }

    public InitResultHandler(int arity, ub.e continuation) {
        super(arity, continuation);
    }
}
