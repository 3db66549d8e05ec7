package app.hidden.actions;

import com.ralterix.hidden.ui.main.CTMainFragment;

import kotlin.jvm.functions.Function2;

import app.core.ToastUtils;

/**
 * Shows the fixed "添加成功" toast for a CTMainFragment. It takes no argument, so create ignores its
 * first parameter and only carries the fragment over.
 */
public final class MainToastCoroutine extends wb.i implements Function2 {
    public final CTMainFragment fragment;

    public MainToastCoroutine(CTMainFragment cTMainFragment, ub.e continuation) {
        super(2, continuation);
        this.fragment = cTMainFragment;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        return new MainToastCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance from create. The body never suspends, so invoke
        // always returns qb.p.a.
        MainToastCoroutine mainToastCoroutine = (MainToastCoroutine) create((mc.e0_2) obj, (ub.e) obj2);
        qb.p unit = qb.p.a;
        mainToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        ToastUtils.showFragmentToast(this.fragment, "添加成功");
        return qb.p.a;
    }
}
