/*
 * Coroutine body that removes a given AppItem from a MainAddApplicationAdapter's rows if it is
 * still present.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.AppItem;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class RemoveAddedAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainAddApplicationAdapter adapter;
    public final AppItem item;

    public RemoveAddedAppCoroutine(MainAddApplicationAdapter mainAddApplicationAdapter, AppItem appItem, Continuation continuation) {
        super(2, continuation);
        this.adapter = mainAddApplicationAdapter;
        this.item = appItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch, carrying the same adapter and item.
        return new RemoveAddedAppCoroutine(this.adapter, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveAddedAppCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so no removal happens in that case.
        ResultKt.throwOnFailure(obj);
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        // indexOf matches with equals and finds the first match. It yields -1 when the item is
        // absent, and that case is skipped, so removeAt never gets an invalid index and a second
        // removal of the same item does nothing.
        int indexOf = baseQuickAdapter.getData().indexOf(this.item);
        if (indexOf != -1) {
            baseQuickAdapter.removeAt(indexOf);
        }
        return Unit.INSTANCE;
    }
}
