/*
 * Coroutine body that puts the notes from a successful API result into the note screen's adapter.
 * The result is captured at construction and copied into each instance that create makes, and
 * invoke runs that copy at once.
 */
package app.ui.actions;

import app.network.call.ApiResult;
import app.network.call.SuccessResult;
import com.ralterix.android.repository.network.api.model.NoteListResponse;
import com.ralterix.hidden.ui.NoteActivity;
import com.ralterix.hidden.ui.adapter.NoteAdapter;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NoteListLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NoteActivity activity;
    /**
     * Must be a SuccessResult whose data is a NoteListResponse; any other result makes the casts
     * in invokeSuspend throw ClassCastException.
     */
    public final ApiResult result;

    public NoteListLoadTask(NoteActivity noteApp, ApiResult t, Continuation continuation) {
        super(2, continuation);
        this.activity = noteApp;
        this.result = t;
    }

    @Override
    public final Continuation create(Object from, Continuation continuation) {
        NoteListLoadTask task = new NoteListLoadTask(this.activity, this.result, continuation);
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        NoteListLoadTask task = (NoteListLoadTask) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The adapter is fetched through the activity's getter when the body runs, so the list
        // goes to whichever adapter the activity holds at that moment.
        NoteAdapter mAdapter = activity.getMAdapter();
        List catalogList = ((NoteListResponse) ((SuccessResult) result).data).getList();
        mAdapter.setList(catalogList);
        return Unit.INSTANCE;
    }
}
