/*
 * Coordinates app-open splash ads by watching both activity callbacks and a lifecycle owner's
 * start event. Starting or resuming an activity records it in a weak reference, and destroying
 * that same activity clears it. Creating CodeSplashActivity forces the splash state back to idle.
 * On onStart, a SplashLoadCoroutine is launched in a lazily created scope unless the state is
 * already loading or showing, so repeated starts do not stack loads. The coroutine receives this
 * manager itself.
 */
package com.pelsavel.android.me.core.splash;

import splash.CodeSplashActivity;
import app.splash.ProcessLifecycleScopeProvider;
import splash.SplashIdleState;
import splash.SplashLoadCoroutine;
import splash.SplashLoadingState;
import splash.SplashShowingState;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.AdLogger;
import app.dialog.LogSink;

import kotlin.LazyKt;

import java.lang.ref.WeakReference;

import app.core.CoroutineUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Lazy;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SplashAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Weak, so tracking the top activity does not keep a finished activity in memory; get() may
     * return null once the activity is collected or the reference is cleared.
     */
    public WeakReference topActivityRef = new WeakReference(null);
    /**
     * Created on first use in onStart from ProcessLifecycleScopeProvider. It is cast to
     * LifecycleCoroutineScope there, so the provider must yield that type.
     */
    public final Lazy lifecycleScope = LazyKt.lazy(ProcessLifecycleScopeProvider.INSTANCE);
    /**
     * Starts idle; onStart compares it with the loading and showing singletons to decide whether
     * to launch a load.
     */
    public final MutableStateFlow<app.splash.SplashState> splashState = StateFlowKt.MutableStateFlow(SplashIdleState.INSTANCE);

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

        // Forcing idle here lets the next onStart launch a load, even if an earlier state was left
        // at loading or showing.
        if (activity instanceof CodeSplashActivity) {
            AdLogger.log("CJAdSdk.AdLoad.Splash", "code splash launch, set splashAdState to Idle");
            SplashIdleState idle = SplashIdleState.INSTANCE;
            splashState.setValue(idle);
        }
        LogSink sink = AdLogger.sink;
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityCreated " + activity.getClass().getName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

        // Clears the reference only when the destroyed activity is the one it holds.
        if (topActivityRef.get() == activity) {
            topActivityRef.clear();
        }

        LogSink sink = AdLogger.sink;
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityDestroyed " + activity.getClass().getName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {

        LogSink sink = AdLogger.sink;
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityPaused " + activity.getClass().getName());
    }

    @Override
    public final void onActivityResumed(Activity activity) {

        // Replaced on both start and resume, so the reference follows whichever activity became
        // visible or focused last; destroying a different activity leaves it untouched.
        topActivityRef = new WeakReference(activity);
        LogSink sink = AdLogger.sink;
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityResumed " + activity.getClass().getName());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        LogSink sink = AdLogger.sink;
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivitySaveInstanceState " + activity.getClass().getName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {

        topActivityRef = new WeakReference(activity);
        LogSink sink = AdLogger.sink;
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityStarted " + activity.getClass().getName());
    }

    @Override
    public final void onActivityStopped(Activity activity) {

        LogSink sink = AdLogger.sink;
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityStopped " + activity.getClass().getName());
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {

        DefaultLifecycleObserver.super.onStart(lifecycleOwner);

        AdLogger.log("CJAdSdk.AdLoad.Splash", "app enter from background, onStart");

        // Load a splash ad only when none is currently loading or showing.
        MutableStateFlow activityCallback = this.splashState;
        // Intrinsics.areEqual is a null-safe equals, so the check works directly against the
        // singleton states.
        if (Intrinsics.areEqual(activityCallback.getValue(), SplashLoadingState.INSTANCE)) {

            AdLogger.log("CJAdSdk.AdLoad.Splash", "Splash is loading , skip load.");
        } else if (Intrinsics.areEqual(activityCallback.getValue(), SplashShowingState.INSTANCE)) {

            AdLogger.log("CJAdSdk.AdLoad.Splash", "Splash is showing , skip load.");
        } else {
            // Runs in the lazy scope rather than in an activity's scope, and passes this manager
            // so the coroutine can reach splashState and topActivityRef.
            CoroutineUtils.launch((LifecycleCoroutineScope) this.lifecycleScope.getValue(), null, 0, new SplashLoadCoroutine(this), 3);
        }
    }
}
