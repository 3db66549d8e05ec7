/*
 * Coroutine body that removes one backed-up app's record from the shared database by its package
 * name, then asks the backup-space activity to reload its list. create rebuilds the task with the
 * same item and activity for a new continuation, and invoke runs it at once with Unit.
 */
package app.ui.actions;

import dao.AppDaoImpl;
import com.ralterix.hidden.database.DatabaseHolder;
import app.model.AppItem;
import com.ralterix.hidden.database.HiddenDatabase;
import com.ralterix.hidden.ui.BackupSpaceActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackupSpaceDeleteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppItem backupInfo;
    public final BackupSpaceActivity activity;

    public BackupSpaceDeleteTask(AppItem backupInfo, BackupSpaceActivity bsApp, Continuation continuation) {
        super(2, continuation);
        this.backupInfo = backupInfo;
        this.activity = bsApp;
    }

    @Override
    public final Continuation create(Object from, Continuation continuation) {
        return new BackupSpaceDeleteTask(this.backupInfo, this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BackupSpaceDeleteTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The database is held in a static field; checkNotNull throws NullPointerException if it
        // is still null, before any delete is attempted.
        HiddenDatabase mDatabase = DatabaseHolder.database;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mDatabase);

        ((AppDaoImpl) mDatabase.hiddenDao()).delete(backupInfo.entity.packageName);

        // The refresh runs only after the delete call returns, on whatever dispatcher this
        // coroutine was launched on.
        activity.refreshData();
        return Unit.INSTANCE;
    }
}
