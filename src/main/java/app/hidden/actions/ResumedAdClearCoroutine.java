package app.hidden.actions;

import androidx.lifecycle.Lifecycle;

import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Receives a Lifecycle.State through create and clears the view model's shownTabs once that state
 * reaches RESUMED.
 */
public final class ResumedAdClearCoroutine extends wb.i implements Function2 {
    public Object state;
    public final TabSwitchInsertAdViewModel viewModel;

    public ResumedAdClearCoroutine(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, ub.e continuation) {
        super(2, continuation);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        ResumedAdClearCoroutine resumedAdClearCoroutine = new ResumedAdClearCoroutine(this.viewModel, continuation);
        resumedAdClearCoroutine.state = obj;
        return resumedAdClearCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResumedAdClearCoroutine resumedAdClearCoroutine = (ResumedAdClearCoroutine) create((Lifecycle.State) obj, (ub.e) obj2);
        qb.p unit = qb.p.a;
        resumedAdClearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        // RESUMED is the highest lifecycle state, so only RESUMED itself passes this check. Every
        // lower state leaves shownTabs unchanged. A null state fails here with a
        // NullPointerException.
        if (((Lifecycle.State) this.state).isAtLeast(Lifecycle.State.RESUMED)) {
            this.viewModel.shownTabs.clear();
        }
        return qb.p.a;
    }
}
