/*
 * Coroutine step run for each pair of privacy consent and ad-switch load result; it decides
 * whether ad SDK initialisation starts now. A successful load and a failed load follow the same
 * decision, but the failed one first saves the default ad config and logs the blacklist flag.
 * Consent starts init at once. Without consent, a compliant cached config parks initState in
 * BlockedByPrivacyDialogState, and any other config still starts init.
 */
package app.ads2;

import android.app.Application;

import app.config.AdConfig;
import app.device.ErrorResult;
import app.device.SuccessResult;
import app.device.LoadResult;
import app.dialog.AdLogger;
import app.dialog.LogSink;

import com.pelsavel.android.me.repository.localcache.AdConfigCache;
import com.pelsavel.android.me.repository.model.AdConfigBean;

import kotlin.jvm.functions.Function2;

public final class AdInitTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    /**
     * The pair handed to create; invokeSuspend reads it, so each run needs a fresh instance built
     * by create.
     */
    public Object argument;
    public final AdConfig adConfig;

    public AdInitTask(Application application, AdConfig adConfig, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.adConfig = adConfig;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AdInitTask task = new AdInitTask(this.application, this.adConfig, continuation);
        task.argument = obj;
        return task;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object pair, Object continuation) {
        // Builds a new task bound to this pair and runs its body directly; the body never
        // suspends, so Unit comes back at once.
        AdInitTask task = (AdInitTask) create((kotlin.Pair) pair, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Pair pair = (kotlin.Pair) this.argument;
        boolean booleanValue = (Boolean) pair.getFirst();
        LoadResult result = (LoadResult) pair.getSecond();
        if (result instanceof SuccessResult) {
            LogSink logSink = AdLogger.sink;
            AdLogger.log("CJAdSdk.Init", "ad switch load success, privacy agreed " + booleanValue + " ");
            // Decision table: agreed → startInit; not agreed and compliant → blocked state with no
            // init; not agreed and not compliant → startInit. startInit itself ignores calls while
            // init is done or still running.
            if (booleanValue) {
                AdSdkManager.startInit(this.application, this.adConfig);
            } else if (AdConfigCache.INSTANCE.isCompliant()) {
                AdSdkManager.initState.setValue(BlockedByPrivacyDialogState.INSTANCE);
            } else {
                AdSdkManager.startInit(this.application, this.adConfig);
            }
        } else if (result instanceof ErrorResult) {
            LogSink logSink2 = AdLogger.sink;
            AdLogger.log("CJAdSdk.Init", "ad switch load error ,use default config to init, privacy agreed " + booleanValue);
            AdConfigBean.Companion.getClass();
            // The default config is written before isBlackList is read, so the logged flag is the
            // cached value after that save.
            AdConfigBean.Default.save();
            kotlin.Lazy lazy = AdSdkManager.publisherDid;
            AdLogger.log("CJAdSdk.Init", "v8 Result.Error isB: " + AdSdkManager.isBlackList());
            if (booleanValue) {
                AdSdkManager.startInit(this.application, this.adConfig);
            } else if (AdConfigCache.INSTANCE.isCompliant()) {
                AdSdkManager.initState.setValue(BlockedByPrivacyDialogState.INSTANCE);
            } else {
                AdSdkManager.startInit(this.application, this.adConfig);
            }
        }
        // Any other LoadResult kind reaches here with no init and no state change.
        return kotlin.Unit.INSTANCE;
    }
}
