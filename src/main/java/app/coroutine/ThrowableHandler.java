package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that accepts a Throwable and completes with Unit.
 */
public final class ThrowableHandler extends wb.i implements Function2 {
    public ThrowableHandler(int arity, ub.e continuation) {
        super(arity, continuation);
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        // The argument is dropped, and the arity is always 2 here, whatever the constructor was
        // given.
        var th = new ThrowableHandler(2, continuation);
        return th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrowableHandler) create((Throwable) obj, (ub.e) obj2)).invokeSuspend(qb.p.a);
    }

    // The received throwable is ignored
    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        return qb.p.a;
    }
}
