/*
 * Clears Glide's disk cache for the MainActivity's context inside a coroutine body. invoke makes a
 * fresh instance through create that holds the same activity, and runs the body once with Unit.
 */
package app.hidden.actions;

import com.bumptech.glide.Glide;
import com.ralterix.hidden.ui.main.MainActivity;

import kotlin.jvm.functions.Function2;

public final class GlideClearCacheCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public GlideClearCacheCoroutine(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is discarded; only the activity is carried into the new instance.
        return new GlideClearCacheCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GlideClearCacheCoroutine glideClearCacheCoroutine = (GlideClearCacheCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        glideClearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown before the cache is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Clearing the disk cache is only allowed off the main thread
        Glide.get(this.activity).clearDiskCache();
        // Unit is returned only after clearDiskCache has come back, so the block ends after the
        // clear, not alongside it.
        return kotlin.Unit.INSTANCE;
    }
}
