/*
 * Coroutine step that stores the blacklist flag from a blacklist load result into AdConfigCache,
 * where AdSdkManager.isBlackList later reads it. Any result that is not a SuccessResult, and a
 * success whose flag is null, stores "1", so a failed lookup leaves the device treated as
 * blacklisted and canShowAd false.
 */
package app.ads2;

import app.device.SuccessResult;
import app.device.LoadResult;
import app.dialog.AdLogger;
import app.dialog.LogSink;

import com.pelsavel.android.me.repository.localcache.AdConfigCache;
import com.pelsavel.android.me.repository.model.BlackBean;

import kotlin.jvm.functions.Function2;

public final class BlackIdUpdateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LoadResult handed to create; each invoke builds a new task around it.
     */
    public Object argument;

    public BlackIdUpdateTask(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BlackIdUpdateTask task = new BlackIdUpdateTask(2, continuation);
        task.argument = obj;
        return task;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object suspendResult, Object continuation) {
        BlackIdUpdateTask task = (BlackIdUpdateTask) create((LoadResult) suspendResult, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LoadResult result = (LoadResult) this.argument;
        if (result instanceof SuccessResult) {
            // Casts the payload to BlackBean; a SuccessResult carrying any other type throws
            // ClassCastException here.
            String isBlack = ((BlackBean) ((SuccessResult) result).data).isBlack();
            if (isBlack == null) {
                // A missing flag becomes "1", the exact value isBlackList matches.
                isBlack = "1";
            }
            AdConfigCache.INSTANCE.setBlack$khide(isBlack);
            LogSink logSink = AdLogger.sink;
            AdLogger.log("CJAdSdk.Init", "updateBlackId2 " + isBlack + " success.");
        } else {
            AdConfigCache.INSTANCE.setBlack$khide("1");
            AdLogger.log("CJAdSdk.Init", "updateBlackId2 error.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
