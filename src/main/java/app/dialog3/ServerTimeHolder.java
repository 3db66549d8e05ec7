/*
 * Static clock state: a stored millisecond time that replaces the device clock once it is
 * non-zero. It sits next to a coroutine scope slot and a Koin dependency resolved once.
 */
package app.dialog3;

import app.hidden.actions.KoinResolver;
import kotlinx.coroutines.CoroutineScope;

import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ServerTimeHolder implements KoinComponent {
    /**
     * Read as the current time itself rather than added to the device clock. 0 means unset.
     */
    public static long offset;
    public static CoroutineScope scope;
    public static final Lazy lazyInstance;

    static {
        ServerTimeHolder serverTimeHolder = new ServerTimeHolder();
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(serverTimeHolder, 11));
    }

    // Falls back to the device clock until a time has been stored.
    public static long getTimeMillis() {
        long j = offset;
        // For example, a stored 5000 returns 5000, and a stored 0 returns
        // System.currentTimeMillis().
        return j == 0L ? System.currentTimeMillis() : j;
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
