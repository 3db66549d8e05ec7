/*
 * Runs a coroutine body that finishes building the add-application screen. It turns the collected
 * letter list into a side bar attached to the activity's binding. It then starts a second
 * coroutine in the activity's lifecycle scope that passes the two app sections to the adapter, and
 * dismisses the loading dialog. create copies the five captured values into a fresh instance bound
 * to a new continuation, and invoke runs that instance's invokeSuspend at once with Unit. The
 * activity's mDataBinding and mAdapter must be set before it runs.
 */
package app.ui.actions;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.DispatchLoadAppsCoroutineKt;
import app.core.CoroutineUtils;
import app.model.AppSection;
import com.ralterix.hidden.databinding.ActivityAddApplicationBinding;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.widget.FullScreenDialog;
import ui.widget.SideBarView;

public final class AddApplicationLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddApplicationActivity activity;
    /**
     * Letters for the side bar; they are copied with toArray(new String[0]), so every element must
     * be a String or an ArrayStoreException is thrown.
     */
    public final ArrayList list;
    public final AppSection hotData;
    public final ArrayList data;
    public final FullScreenDialog dialog;

    public AddApplicationLoadTask(AddApplicationActivity from, ArrayList dialog, AppSection liads, ArrayList hotDataSection, FullScreenDialog dialogInline, Continuation continuation) {
        super(2, continuation);
        this.activity = from;
        this.list = dialog;
        this.hotData = liads;
        this.data = hotDataSection;
        this.dialog = dialogInline;
    }

    @Override
    public final Continuation create(Object from, Continuation continuation) {
        return new AddApplicationLoadTask(this.activity, this.list, this.hotData, this.data, this.dialog, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddApplicationLoadTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String[] strArr = (String[]) this.list.toArray(new String[0]);
        AddApplicationActivity adApp = this.activity;

        // The letter side bar is only added when there are letters to show
        if (!(strArr.length == 0)) {
            adApp.mSideBar = new SideBarView(adApp, strArr);
            // -1 is MATCH_PARENT for both width and height, so the bar fills its container.
            LinearLayout.LayoutParams padding = new LinearLayout.LayoutParams(-1, -1);
            ActivityAddApplicationBinding mDataBinding = adApp.mDataBinding;
            if (mDataBinding != null) {
                mDataBinding.sideBarContainer.addView(adApp.mSideBar, padding);

                SideBarView mSideBar = adApp.mSideBar;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mSideBar);

                // The listener is built with the same array the bar displays.
                mSideBar.setOnLetterChangeListener(new AppSelectionListener(adApp, strArr));
            } else {
                // A null binding throws UninitializedPropertyAccessException naming the field; the
                // throw null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }

        AddApplicationAdapter mAdapter = adApp.mAdapter;
        if (mAdapter != null) {
            // The load runs as its own coroutine, so the dialog is dismissed right after it is
            // launched, not after the apps have been handed to the adapter.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(adApp), null, 0, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> DispatchLoadAppsCoroutineKt.dispatchLoadAppsCoroutine(mAdapter, this.hotData, this.data, cont), 3);

            dialog.dismiss();

            return Unit.INSTANCE;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
