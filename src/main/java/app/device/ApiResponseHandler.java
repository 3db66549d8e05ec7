/*
 * Suspending two-argument callback that takes an ApiResponse and a continuation, does nothing with
 * the response and finishes with Unit. NetworkUtils.executeRequest$default supplies it as the
 * handler when the caller leaves one out.
 */
package app.device;

import com.pelsavel.android.me.network.ApiResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

// Default success callback: ignores the response.
public final class ApiResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApiResponseHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ApiResponse or the cast throws; the result of
        // invokeSuspend is discarded, so invoke always returns Unit.
        ApiResponseHandler apiResponseHandler = (ApiResponseHandler) create((ApiResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        apiResponseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ApiResponseHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
