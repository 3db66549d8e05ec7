/*
 * Answers channel checks by comparing the channel string of an AppConfig against fixed codes. The
 * AppConfig is resolved lazily through Koin the first time a check runs.
 */
package app.dialog3;

import app.hidden.actions.KoinResolver;

import kotlin.jvm.internal.Intrinsics;

import app.config.AppConfig;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class FeatureFlags implements KoinComponent {
    public static final Lazy lazyInstance;

    static {
        FeatureFlags featureFlags = new FeatureFlags();
        // SYNCHRONIZED makes the first resolution happen once even if several threads call at the
        // same moment. Koin's global context must already be started, because getKoin reads it.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(featureFlags, 8));
    }

    public static boolean isFlag003Enabled() {
        // areEqual accepts a null channel and returns false for it.
        return Intrinsics.areEqual(((AppConfig) lazyInstance.getValue()).getChannel(), "003");
    }

    public static boolean isFlag005Enabled() {
        return Intrinsics.areEqual(((AppConfig) lazyInstance.getValue()).getChannel(), "005");
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
