/*
 * Coroutine body that shows a toast on the note screen saying the network load failed and asking
 * the user to retry. invoke builds a fresh copy through create and runs it straight away,
 * returning Unit whatever invokeSuspend returns.
 */
package app.ui.actions;

import app.core.ToastUtils;
import com.ralterix.hidden.ui.NoteActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkErrorTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NoteActivity activity;

    public NetworkErrorTask(NoteActivity noteApp, Continuation continuation) {
        super(2, continuation);
        this.activity = noteApp;
    }

    @Override
    public final Continuation create(Object from, Continuation continuation) {
        return new NetworkErrorTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        NetworkErrorTask networkErrorTask = (NetworkErrorTask) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        networkErrorTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A toast needs a thread with a Looper, normally the main thread, so the coroutine must be
        // dispatched there.
        ToastUtils.showToast(this.activity, "网络加载失败，请重试");
        return Unit.INSTANCE;
    }
}
