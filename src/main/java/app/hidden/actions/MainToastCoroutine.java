/*
 * Shows the "添加成功" toast over a CTMainFragment from a coroutine body. create copies only the
 * fragment into a new instance, and invoke runs that copy once.
 */
package app.hidden.actions;

import com.ralterix.hidden.ui.main.CTMainFragment;

import kotlin.jvm.functions.Function2;

import app.core.ToastUtils;

public final class MainToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CTMainFragment fragment;

    public MainToastCoroutine(CTMainFragment cTMainFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = cTMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not stored; the toast needs only the fragment.
        return new MainToastCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance from create. The body never suspends, so invoke
        // always returns kotlin.Unit.INSTANCE.
        MainToastCoroutine mainToastCoroutine = (MainToastCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mainToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown here, so no toast appears in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // The message is fixed, and the toast is tied to the fragment rather than to an activity.
        ToastUtils.showFragmentToast(this.fragment, "添加成功");
        return kotlin.Unit.INSTANCE;
    }
}
