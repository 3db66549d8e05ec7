/*
 * Coroutine body that moves the shared server time forward by one second each second for as long
 * as it runs. The loop has no exit, so invoke never returns normally. The body ends only when
 * sleep is interrupted or another error is thrown, and that error is rethrown unchanged.
 */
package app.dialog3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance gets arity 2 and the given continuation.
        return new TimerCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((TimerCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // Advances the stored time by one second every second, without end.
            while (true) {
                // Thread.sleep blocks the thread instead of suspending, so the thread stays
                // occupied and coroutine cancellation is not observed here.
                Thread.sleep(1000L);
                // If the time is still 0 when ticking starts, it becomes 1000, and getTimeMillis
                // then returns 1000 instead of the device clock.
                ServerTimeHolder.offset += 1000L;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public TimerCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
