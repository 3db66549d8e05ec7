/*
 * Coroutine body that starts a VipStateCollector for the VIP activity as a child of the scope it
 * is run in. create keeps the scope it receives in the new instance. invoke calls create with its
 * CoroutineScope before running the body, so the scope is in place when invokeSuspend launches.
 */
package app.ui.actions;

import app.core.CoroutineUtils;
import com.ralterix.hidden.ui.VipActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VipLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Filled only by create; the constructor leaves it null.
     */
    public Object scope;
    public final VipActivity activity;

    public VipLoadTask(VipActivity vipApp, Continuation continuation) {
        super(2, continuation);
        this.activity = vipApp;
    }

    @Override
    public final Continuation create(Object from, Continuation continuation) {
        VipLoadTask task = new VipLoadTask(this.activity, continuation);
        task.scope = from;
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        VipLoadTask task = (VipLoadTask) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The collector runs in its own launched coroutine, so this body returns Unit without
        // waiting for it.
        CoroutineUtils.launch((CoroutineScope) this.scope, null, 0, new VipStateCollector(this.activity), 3);
        return Unit.INSTANCE;
    }
}
