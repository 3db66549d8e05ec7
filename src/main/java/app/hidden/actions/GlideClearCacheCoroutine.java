package app.hidden.actions;

import com.bumptech.glide.b;
import com.ralterix.hidden.ui.main.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Takes no argument, so create only carries the activity over. The instance is obtained from the
 * activity before the thread check runs.
 */
public final class GlideClearCacheCoroutine extends wb.i implements Function2 {
    public final MainActivity activity;

    public GlideClearCacheCoroutine(MainActivity mainActivity, ub.e continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        return new GlideClearCacheCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GlideClearCacheCoroutine glideClearCacheCoroutine = (GlideClearCacheCoroutine) create((mc.e0_2) obj, (ub.e) obj2);
        qb.p unit = qb.p.a;
        glideClearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        b glide = b.b(this.activity);
        // Clearing the disk cache is only allowed off the main thread
        if (!e4.m_2.j()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.a.f.c().clear();
        return qb.p.a;
    }
}
