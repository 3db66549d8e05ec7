/*
 * Coroutine body that keeps the CoroutineScope it was created with and, when run, launches a
 * PersonalInfoCollector bound to the activity inside that scope. create stores the scope, invoke
 * runs a new instance once, and invokeSuspend returns as soon as the collector job has been
 * started.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import kotlin.jvm.functions.Function2;

public final class PersonalInfoSyncContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;
    /**
     * Set only by create and read back as a CoroutineScope, so the value passed to create must be
     * one.
     */
    public Object scope;

    public PersonalInfoSyncContinuation(PersonalInformationActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        PersonalInfoSyncContinuation continuation = new PersonalInfoSyncContinuation(activity, $completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PersonalInfoSyncContinuation continuation = (PersonalInfoSyncContinuation) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        kotlin.ResultKt.throwOnFailure(tokenn);

        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The collector gets the activity rather than this instance, so what it updates is decided
        // inside PersonalInfoCollector.
        app.core.CoroutineUtils.launch(scope, null, 0, new PersonalInfoCollector(activity), 3);
        return kotlin.Unit.INSTANCE;
    }
}
