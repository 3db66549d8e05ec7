/*
 * Coroutine body that shows the "added successfully" toast on the main fragment. It keeps only the
 * fragment, and each run gets a fresh copy from create.
 */
package app.hidden.actions;

import app.core.ToastUtils;
import com.ralterix.hidden.ui.main.MainFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainAddSuccessToast extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The fragment passed to ToastUtils as the toast's context.
     */
    public final MainFragment fragment;
    public MainAddSuccessToast(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainAddSuccessToast(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainAddSuccessToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown, so the toast is shown only on success.
        kotlin.ResultKt.throwOnFailure(obj);
        ToastUtils.show(fragment,"添加成功");
        return Unit.INSTANCE;
    }
}
