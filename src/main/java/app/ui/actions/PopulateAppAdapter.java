/*
 * Coroutine block that fills the backup-space screen's app list. It wraps each AppEntity from the
 * captured list in an AppItem and hands the new list to the activity's adapter in one setList
 * call, replacing what the adapter showed before.
 */
package app.ui.actions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.BackupSpaceActivity;

import java.util.ArrayList;
import java.util.Iterator;

import entity.AppEntity;
import app.model.AppItem;

import kotlin.jvm.functions.Function2;

public final class PopulateAppAdapter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final BackupSpaceActivity activity;
    public final ArrayList apps;

    public PopulateAppAdapter(BackupSpaceActivity activity, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.apps = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not stored; only the activity and the list are carried into the
        // copy.
        return new PopulateAppAdapter(activity, this.apps, continuation);
    }

    @Override
    public final Object invoke(Object view, Object continuation) {
        // invoke creates a copy and runs it at once, returning whatever invokeSuspend returns.
        return ((PopulateAppAdapter) create((kotlinx.coroutines.CoroutineScope) view, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BackupSpaceActivity backupSpaceActivity1 = this.activity;
        BaseQuickAdapter baseQuickAdapter = backupSpaceActivity1.appAdapter;
        // The adapter must already be initialized, or an uninitialized-property exception is
        // thrown before any item is built.
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
            throw null;
        }
        // A new list is built, so the captured list is left unmodified. An empty input leaves the
        // adapter with no items.
        ArrayList items = new ArrayList();
        Iterator it = this.apps.iterator();
        while (it.hasNext()) {
            // Each entry is cast to AppEntity, so a list holding any other type throws here.
            items.add(new AppItem(0, (AppEntity) it.next()));
        }
        baseQuickAdapter.setList(items);
        return kotlin.Unit.INSTANCE;
    }
}
