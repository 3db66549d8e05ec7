/*
 * Runs a periodic check on a SensorMonitor as a Callable that always returns null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class StateCheckCallable implements Callable {
    public final SensorMonitor owner;

    public StateCheckCallable(final SensorMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        // Holding the owner's lock makes refresh, the expiry check and the reset one step; nothing
        // happens without a session, and counter is zeroed only when expired.
        synchronized (owner) {
            if (owner.session != null) {
                owner.refresh();
                if (owner.isExpired()) {
                    owner.reset();
                    owner.counter = 0;
                }
            }
        }
        return null;
    }
}
