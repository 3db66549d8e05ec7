/*
 * Hands a list of AppEntity records to CsctMainFragment's addAppAdapter from a coroutine body.
 * invoke builds a fresh copy of the block through create, carrying over the fragment and the raw
 * list, then runs invokeSuspend once. invokeSuspend wraps each entity and replaces the adapter's
 * whole list with setList, so earlier rows are dropped, not merged.
 */
package app.hidden.actions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.main.CsctMainFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import entity.AppEntity;
import app.model.AppItem;

public final class CsctListUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CsctMainFragment fragment;
    public final ArrayList items;

    public CsctListUpdateCoroutine(CsctMainFragment csctMainFragment, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = csctMainFragment;
        this.items = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the captured fragment and list go into the copy; the scope argument is not kept
        // because the body never reads it.
        return new CsctListUpdateCoroutine(this.fragment, this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CsctListUpdateCoroutine csctListUpdateCoroutine = (CsctListUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        csctListUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown here, before any adapter work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseQuickAdapter baseQuickAdapter = this.fragment.addAppAdapter;
        // A fresh list is built on every run, and each entry becomes AppItem(0, entity). A
        // non-AppEntity element fails with ClassCastException. An empty input yields an empty
        // list.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            arrayList.add(new AppItem(0, (AppEntity) it.next()));
        }
        baseQuickAdapter.setList(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
