/*
 * Coroutine body that runs after an app is added. It shows a success toast and records the item's
 * package name in the outer adapter's checkedItems list. It then hands that same list to the child
 * adapter.
 */
package app.ads;

import app.core.ToastUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter;
import kotlin.coroutines.Continuation;
import entity.AppEntity;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class AddSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddApplicationChildAdapter childAdapter;
    public final AppEntity item;
    public final AddApplicationAdapter adapter;

    public AddSuccessCoroutine(AppEntity item, AddApplicationAdapter adapter, AddApplicationChildAdapter childAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.item = item;
        this.childAdapter = childAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy bound to the given continuation, sharing the same item and
        // adapters.
        AddSuccessCoroutine addSuccessCoroutine = new AddSuccessCoroutine(this.item, this.adapter, this.childAdapter, continuation);
        return addSuccessCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the bound copy and runs its body straight away with Unit as the resumed result.
        return ((AddSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, so the toast and list update are then
        // skipped.
        ResultKt.throwOnFailure(obj);
        ToastUtils.showToast(this.adapter.activity, "添加成功");
        ArrayList arrayList = this.adapter.checkedItems;
        arrayList.add(this.item.packageName);
        // The child adapter is given checkedItems itself, which already holds the new package
        // name.
        this.childAdapter.setAddedNames(arrayList);
        return Unit.INSTANCE;
    }
}
