/*
 * Calls LoadMainCoroutineKt.LoadMainCoroutine with the entity and fragment in a one-suspension
 * state machine: label 0 starts the call, label 1 is where a suspended call comes back, and both
 * end with Unit.
 */
package app.hidden.actions;

import com.ralterix.hidden.ui.main.CTMainFragment;
import entity.AppEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that adds entity to the CT main list through LoadMainCoroutine (insert on IO, reload, toast).
 */
public final class LoadMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppEntity entity;
    public final CTMainFragment fragment;
    public int label;

    /**
     * Arity 2 for the scope and continuation that Function2 receives.
     */
    public LoadMainCoroutine(AppEntity entity, CTMainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.entity = entity;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope and builds a new instance with label 0 around the same entity and
        // fragment.
        return new LoadMainCoroutine(entity, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The entry point: create, then the first invokeSuspend with Unit.
        return ((LoadMainCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                // The function takes entity before fragment, the reverse of this constructor; a
                // suspended result hands control back to the caller.
                if (LoadMainCoroutineKt.LoadMainCoroutine(entity, fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure the call resumed with is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
