/*
 * Coroutine body for the moment an app has been added. It toasts success and appends the item's
 * package name to the outer adapter's checkedItems. It then gives the child adapter that same
 * list.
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

public final class AddSuccessCoroutineM extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddApplicationChildAdapter childAdapter;
    public final AppEntity item;
    public final AddApplicationAdapter adapter;

    public AddSuccessCoroutineM(AppEntity item, AddApplicationAdapter adapter, AddApplicationChildAdapter childAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.item = item;
        this.childAdapter = childAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every launch creates a new instance tied to the supplied continuation, reusing the item
        // and both adapters.
        AddSuccessCoroutineM addSuccessCoroutineM = new AddSuccessCoroutineM(this.item, this.adapter, this.childAdapter, continuation);
        return addSuccessCoroutineM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The bound copy is created and its body is run at once, resuming with Unit.
        return ((AddSuccessCoroutineM) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the result passed in is a failure it is rethrown, and the toast and list update are
        // skipped.
        ResultKt.throwOnFailure(obj);
        ToastUtils.showToast(this.adapter.activity, "添加成功");
        ArrayList arrayList = this.adapter.checkedItems;
        arrayList.add(this.item.packageName);
        // checkedItems itself is passed on, already including the package name appended just
        // above.
        this.childAdapter.setAddedNames(arrayList);
        return Unit.INSTANCE;
    }
}
