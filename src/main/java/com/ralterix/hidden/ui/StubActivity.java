package com.ralterix.hidden.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cskskj.khide.R;

import app.ui.actions.FinishStubActivityContinuation;
import app.ui.actions.ViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Hosts the fragment whose class name is in the "clazz" extra; all extras become its arguments.
 * The hosted fragment closes the screen through the shared StubViewModel (startStub()).
 */
public final class StubActivity extends BaseActivity {
    public static final int $stable = 8;

    // Selector 7 of ViewModelFactory is StubViewModel, held in this activity's store so the hosted
    // fragment (which resolves it against requireActivity()) gets the same instance.
    public final Lazy<StubViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, (kotlin.jvm.functions.Function0) new ViewModelFactory(this, 7));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stub);
        if (savedInstanceState == null) {
            String className = getIntent().getStringExtra("clazz");
            if (className == null) {
                finish();
                return;
            }
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.must_container_fl, fragment).commit();
        }
        // Every value the view model's state flow emits closes this screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> FlowKt.collectLatest(viewModel.getValue().get_state(), new FinishStubActivityContinuation(this, null), (kotlin.coroutines.Continuation) continuation));
    }

    public void finishStubActivity(Object token) {
        finish();
    }
}
