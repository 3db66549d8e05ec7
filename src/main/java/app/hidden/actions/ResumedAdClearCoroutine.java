/*
 * Clears the view model's shownTabs each time it is invoked with a lifecycle state of RESUMED or
 * higher; any lower state leaves shownTabs untouched. create stores the Lifecycle.State argument
 * in state, and invokeSuspend reads it back on the fresh instance.
 */
package app.hidden.actions;

import androidx.lifecycle.Lifecycle;

import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel;

import kotlin.jvm.functions.Function2;

public final class ResumedAdClearCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create. On an instance built by the constructor alone it is null, and the
     * isAtLeast call below would throw NullPointerException.
     */
    public Object state;
    public final TabSwitchInsertAdViewModel viewModel;

    public ResumedAdClearCoroutine(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResumedAdClearCoroutine resumedAdClearCoroutine = new ResumedAdClearCoroutine(this.viewModel, continuation);
        resumedAdClearCoroutine.state = obj;
        return resumedAdClearCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to a Lifecycle.State, not a scope, so this block expects to
        // receive lifecycle states.
        ResumedAdClearCoroutine resumedAdClearCoroutine = (ResumedAdClearCoroutine) create((Lifecycle.State) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resumedAdClearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // RESUMED is the highest lifecycle state, so isAtLeast is true only when the state is
        // exactly RESUMED. STARTED, for example, leaves shownTabs as it is.
        if (((Lifecycle.State) this.state).isAtLeast(Lifecycle.State.RESUMED)) {
            this.viewModel.shownTabs.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
