/*
 * Wraps LoadMainDataKt.LoadMainData for one CsctMainFragment as a coroutine body with a single
 * suspension: the call happens in label 0, and label 1 only checks the resumed result.
 */
package app.hidden.actions;

import com.ralterix.hidden.ui.main.CsctMainFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for CsctMainFragment: runs LoadMainData, which reloads the hidden apps on IO.
 */
public final class LoadMainData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CsctMainFragment fragment;
    public int label;

    /**
     * Arity 2 matches the scope and continuation passed to invoke.
     */
    public LoadMainData(CsctMainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch, with label 0.
        return new LoadMainData(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMainData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Must change before the call: if LoadMainData suspends, its resume re-enters
                // invokeSuspend and must not call it again.
                label = 1;
                if (LoadMainDataKt.LoadMainData(fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows an exception LoadMainData resumed with.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label is an illegal state.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
