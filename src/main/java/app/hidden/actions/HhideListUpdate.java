/*
 * Coroutine body that refreshes the Hhide main fragment's adapter from a list of AppEntity. create
 * builds a new instance with the same fragment and list for each run, invoke starts it with Unit,
 * and invokeSuspend does the work without suspending. No empty-list placeholder is handled here,
 * unlike the CT space update.
 */
package app.hidden.actions;

import entity.AppEntity;
import app.model.AppItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.main.HhideMainFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns every AppEntity in the list into a fresh AppItem(0, entity) and hands the new list to
 * the fragment's addAppAdapter.
 */
public final class HhideListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HhideMainFragment fragment;
    /**
     * Raw list; each element is cast to AppEntity in the loop, so any other type throws
     * ClassCastException.
     */
    public final ArrayList list;
    public HhideListUpdate(HhideMainFragment fragment, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HhideListUpdate(fragment, list, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((HhideListUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown, leaving the adapter unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseQuickAdapter adapter = fragment.getAddAppAdapter();
        ArrayList arrayList = list;
        // Fresh list, so the caller's list is never handed to the adapter. Two entities become two
        // AppItems in the same order, and an empty list empties the adapter.
        ArrayList items = new ArrayList();
        for (AppEntity appEntity : (ArrayList<AppEntity>) arrayList) {
            items.add(new AppItem(0, appEntity));
        }
        // One setList call replaces all rows at once rather than adding to them.
        adapter.setList(items);
        return Unit.INSTANCE;
    }
}
