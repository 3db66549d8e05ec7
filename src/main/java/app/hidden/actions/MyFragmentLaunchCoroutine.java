package app.hidden.actions;

import com.ralterix.hidden.ui.main.MyFragment;

import kotlin.jvm.functions.Function2;

import app.core.m4_2;

/**
 * Runs inside the scope given to create. It passes that scope, together with a new
 * UserStateObserver for the same fragment, to m4_2.A.
 */
public final class MyFragmentLaunchCoroutine extends wb.i implements Function2 {
    public Object result;
    public final MyFragment fragment;

    public MyFragmentLaunchCoroutine(MyFragment myFragment, ub.e continuation) {
        super(2, continuation);
        this.fragment = myFragment;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        MyFragmentLaunchCoroutine myFragmentLaunchCoroutine = new MyFragmentLaunchCoroutine(this.fragment, continuation);
        // invokeSuspend casts this field back to mc.e0_2, so create must keep its argument.
        myFragmentLaunchCoroutine.result = obj;
        return myFragmentLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MyFragmentLaunchCoroutine myFragmentLaunchCoroutine = (MyFragmentLaunchCoroutine) create((mc.e0_2) obj, (ub.e) obj2);
        qb.p unit = qb.p.a;
        myFragmentLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        mc.e0_2 coroutineScope = (mc.e0_2) this.result;
        m4_2.A(coroutineScope, null, 0, new UserStateObserver(this.fragment, null), 3);
        return qb.p.a;
    }
}
