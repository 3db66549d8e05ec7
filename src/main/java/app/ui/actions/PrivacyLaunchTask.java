/*
 * Coroutine body that starts the user-flow observer for the activity as a child coroutine of the
 * scope it is run in. create stores the scope it is given in the new instance, which is how
 * invokeSuspend can launch into it. invoke passes its CoroutineScope to create first, so the field
 * is set before the body runs.
 */
package app.ui.actions;

import app.core.CoroutineUtils;
import com.ralterix.hidden.ui.MyActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrivacyLaunchTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Set only by create; an instance made directly by the constructor keeps null here.
     */
    public Object scope;
    public final MyActivity activity;

    public PrivacyLaunchTask(MyActivity myActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = myActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrivacyLaunchTask task = new PrivacyLaunchTask(this.activity, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        PrivacyLaunchTask task = (PrivacyLaunchTask) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Launching instead of calling observeUserFlow directly lets this body return at once
        // while the observer keeps running in the same scope.
        CoroutineUtils.launch((CoroutineScope) this.scope, null, 0, (Function2<Object, Object, Object>) (s, c) -> ObserveUserFlowTaskKt.observeUserFlow(this.activity, (Continuation<? super Unit>) c), 3);
        return Unit.INSTANCE;
    }
}
