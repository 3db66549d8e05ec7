/*
 * Coroutine body that deletes one AppItem's row from the hidden database by package name, then
 * calls loadData on the main fragment to rebuild its list. create copies the item and fragment
 * into a new instance for each run. invoke starts that copy with Unit, and invokeSuspend runs
 * delete then reload with no suspension in between.
 */
package app.hidden.actions;

import dao.AppDao;
import dao.AppDaoImpl;
import com.ralterix.hidden.database.DatabaseHolder;
import app.model.AppItem;

import com.ralterix.hidden.database.HiddenDatabase;
import com.ralterix.hidden.ui.main.MainFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainDeleteRecord extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The item to remove; only its entity's package name is used as the key.
     */
    public final AppItem item;
    public final MainFragment fragment;
    public MainDeleteRecord(AppItem appEntity, MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.item = appEntity;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainDeleteRecord(item, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainDeleteRecord) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumed result, so no delete or reload happens.
        kotlin.ResultKt.throwOnFailure(obj);
        HiddenDatabase database = DatabaseHolder.instance;
        // Throws if DatabaseHolder.instance is null, before the DAO is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNull(database);
        // The DAO is cast to AppDaoImpl for the delete, so a different implementation throws
        // ClassCastException.
        AppDao appDao = database.hiddenDao();
        String applicationPath = item.entity.packageName;
        ((AppDaoImpl) appDao).delete(applicationPath);
        int i = MainFragment.DEFAULT_INDEX;
        // Called after delete returns, so the fragment reloads once the removal has been
        // requested.
        fragment.loadData();
        return Unit.INSTANCE;
    }
}
