/*
 * Starts a second coroutine from inside the one given to it. create stores the scope passed to
 * invoke in result, and invokeSuspend reads it back to launch a UserStateObserver for the same
 * MyFragment through CoroutineUtils.launch.
 */
package app.hidden.actions;

import com.ralterix.hidden.ui.main.MyFragment;

import kotlin.jvm.functions.Function2;

import app.core.CoroutineUtils;

public final class MyFragmentLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope between create and invokeSuspend. It stays null on an instance made only by
     * the constructor, so the body must run on an instance produced by create.
     */
    public Object result;
    public final MyFragment fragment;

    public MyFragmentLaunchCoroutine(MyFragment myFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = myFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MyFragmentLaunchCoroutine myFragmentLaunchCoroutine = new MyFragmentLaunchCoroutine(this.fragment, continuation);
        // invokeSuspend casts this field back to kotlinx.coroutines.CoroutineScope, so create must keep its argument.
        myFragmentLaunchCoroutine.result = obj;
        return myFragmentLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The fresh instance from create, not this one, is the one that runs.
        MyFragmentLaunchCoroutine myFragmentLaunchCoroutine = (MyFragmentLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        myFragmentLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        // The observer gets this fragment and a null continuation. The body returns Unit right
        // after the launch call and does not use what the call returns.
        CoroutineUtils.launch(coroutineScope, null, 0, new UserStateObserver(this.fragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
