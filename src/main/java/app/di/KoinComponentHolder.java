/*
 * A Koin component that holds two lazily built values, produced by ServiceResolver with codes 6
 * and 7 and resolved against the global Koin context returned by getKoin.
 */
package app.di;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import app.network.call.ServiceResolver;
import kotlin.LazyKt;

public final class KoinComponentHolder implements KoinComponent {

    public final Lazy firstLazy;
    public final Lazy secondLazy;

    public KoinComponentHolder() {
        // With SYNCHRONIZED, each initializer runs at most once, even if several threads read the
        // value first at the same time.
        LazyThreadSafetyMode value = LazyThreadSafetyMode.SYNCHRONIZED;
        firstLazy = LazyKt.lazy(value, new ServiceResolver(this, 6));
        secondLazy = LazyKt.lazy(value, new ServiceResolver(this, 7));
    }

    @Override
    public final Koin getKoin() {
        // Reads the globally started container. This fails if Koin has not been started when a
        // lazy value is first resolved.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
