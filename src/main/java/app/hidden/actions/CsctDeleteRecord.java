/*
 * Coroutine body that deletes one AppItem's row from the hidden database by package name, then
 * starts a LoadMainData coroutine to refresh the Csct main fragment. Unlike the other delete
 * bodies, it calls no reload method directly; the refresh runs as its own job in the fragment's
 * lifecycle scope. create copies item and fragment into a fresh instance for each run.
 */
package app.hidden.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.CoroutineUtils;
import dao.AppDao;
import dao.AppDaoImpl;
import com.ralterix.hidden.database.DatabaseHolder;
import app.model.AppItem;
import com.ralterix.hidden.database.HiddenDatabase;
import com.ralterix.hidden.ui.main.CsctMainFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CsctDeleteRecord extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppItem item;
    public final CsctMainFragment fragment;
    public CsctDeleteRecord(AppItem item, CsctMainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CsctDeleteRecord(item, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CsctDeleteRecord) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, so no delete or reload happens.
        kotlin.ResultKt.throwOnFailure(obj);

        HiddenDatabase database = DatabaseHolder.instance;
        // Throws if DatabaseHolder.instance is still null, before any delete.
        kotlin.jvm.internal.Intrinsics.checkNotNull(database);
        AppDao appDao = database.hiddenDao();
        String applicationPath = item.entity.packageName;

        ((AppDaoImpl) appDao).delete(applicationPath);
        // The launch does not wait for LoadMainData, so this body returns Unit at once. Because
        // the job belongs to the fragment's lifecycle scope, it is cancelled if that lifecycle is
        // destroyed first.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new LoadMainData(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
