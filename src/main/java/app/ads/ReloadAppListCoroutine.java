/*
 * Coroutine body that rebuilds the AddApplicationAdapter's rows from one AppSection and a list of
 * further items, then redraws the whole list. The section comes first when it has apps, followed
 * by every list entry in order.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.model.AppSection;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;

public final class ReloadAppListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSection section;
    public final ArrayList list;
    public final AddApplicationAdapter adapter;

    public ReloadAppListCoroutine(AddApplicationAdapter adapter, AppSection data, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.section = data;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch, bound to the given continuation and sharing the same
        // adapter, section and list.
        ReloadAppListCoroutine reloadAppListCoroutine = new ReloadAppListCoroutine(this.adapter, this.section, this.list, continuation);
        return reloadAppListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadAppListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AddApplicationAdapter addApplicationAdapter = this.adapter;
        // Clearing first makes each run replace the rows instead of appending, so reloading twice
        // leaves one copy.
        addApplicationAdapter.getItems().clear();
        Collection collection = this.section.apps;
        // The section header is only shown when it has apps
        if (collection != null && !collection.isEmpty()) {
            addApplicationAdapter.getItems().add(this.section);
        }
        // A section with 3 apps plus a list of 5 entries gives 6 rows; with an empty or null apps
        // field the result is 5.
        addApplicationAdapter.getItems().addAll(this.list);
        // A full refresh is used because the rows were replaced wholesale rather than at known
        // positions.
        addApplicationAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
