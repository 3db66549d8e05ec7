/*
 * Coroutine lambda over a Throwable and a continuation whose body only rethrows a failed resume
 * result and then returns Unit. invoke casts the first argument to Throwable, gets a fresh arity-2
 * instance from create (which does not store the argument), and runs that instance's body at once.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

public final class ThrowableHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ThrowableHandler(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        var th = new ThrowableHandler(2, continuation);
        return th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrowableHandler) create((Throwable) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // The received throwable is ignored
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
