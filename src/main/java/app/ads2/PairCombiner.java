package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.device.LoadResult;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PairCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public LoadResult state;

    @Override
    public final Object invoke(Object loadResult, Object flagValue, Object continuation) {
        boolean booleanValue = ((Boolean) flagValue).booleanValue();
        PairCombiner pairCombiner = new PairCombiner(3, (Continuation) continuation);
        pairCombiner.state = (LoadResult) loadResult;
        pairCombiner.flag = booleanValue;
        return pairCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new Pair(Boolean.valueOf(this.flag), this.state);
    }

    public PairCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
