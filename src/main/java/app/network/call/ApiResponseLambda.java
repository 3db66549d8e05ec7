/*
 * A Kotlin suspend lambda that takes an ApiResponse and a continuation and only returns Unit, or
 * rethrows if it is resumed with a failure result. invoke builds a fresh instance through create
 * and then runs invokeSuspend with Unit, so no call depends on the state of the instance it is
 * called on. A first argument that isn't an ApiResponse throws ClassCastException.
 */
package app.network.call;

import com.ralterix.android.repository.network.api.ApiResponse;

import kotlin.jvm.functions.Function2;

public final class ApiResponseLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ApiResponseLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ApiResponseLambda apiResponseLambda = new ApiResponseLambda(2, completion);
        return apiResponseLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApiResponseLambda) create((ApiResponse) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
        return kotlin.Unit.INSTANCE;
    }
}
