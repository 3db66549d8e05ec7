package app.ads2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Gives AdLoader its scope: the process lifecycle scope, so loads outlive a single screen.
 */
public final class AddApplicationLoader implements Function0<LifecycleCoroutineScope> {
    public static final AddApplicationLoader INSTANCE = new AddApplicationLoader();

    @Override
    public LifecycleCoroutineScope invoke() {
        return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
    }
}
