/*
 * Coroutine body that adds a floating view to the activity's content layout when it receives a
 * non-empty business id. invoke casts its first argument to String, create stores it in a fresh
 * instance's businessId, and invokeSuspend then runs at once. invokeSuspend finds the
 * android.R.id.content FrameLayout and runs ActionLambda to add the view, but only when no view
 * with id_bid_float_view is already there.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatViewInjector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object businessId;
    public final Activity activity;

    public FloatViewInjector(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        var fvInjector = new FloatViewInjector(activity, continuation);
        // The new instance carries the id, and invokeSuspend reads it back as a String.
        fvInjector.businessId = obj;
        return fvInjector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatViewInjector) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String businessId = (String) this.businessId;
        var activity = this.activity;
        // An empty id returns Unit without looking up or changing any view.
        if (businessId.length() != 0) {
            final FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            final Function0 addFloatView = new ActionLambda(0, activity, businessId, contentView);
            // The floating view is added only once per content view
            var findViewById = contentView.findViewById(com.cskskj.khide.R.id.id_bid_float_view);
            if (findViewById == null) {
                addFloatView.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
