/*
 * Allows a refresh only when an optional parent condition passes, a counter is below its limit and
 * at least ten minutes have passed since the last allowed check.
 */
package app.core;

public final class RefreshThrottle extends ChainedPolicy {

    public final boolean enabled;
    public final int limit;
    public long current;
    public long lastCheckTime;
    public boolean forced = false;

    public RefreshThrottle(boolean enabled, ConditionCheck extra, long current, int limit) {
        // The extra condition becomes the parent, so isAllowed checks it before checkSelf runs.
        super(extra);
        this.enabled = enabled;
        this.current = current;
        this.limit = limit;
    }

    @Override
    public final int limit() {
        // Returns a fixed value, so the parent's limit is not consulted.
        return 320000;
    }

    @Override
    public final boolean checkSelf() {
        // A forced throttle allows counts up to and including the limit, even when disabled and
        // regardless of the interval.
        if (forced && current <= limit) return true;
        if (!enabled) return false;
        if (current >= limit) return false;
        long now = System.currentTimeMillis();
        // 600000 ms is ten minutes; lastCheckTime advances only on an allowed check, so a denial
        // does not restart the wait.
        if (now - lastCheckTime < 600000) return false;
        lastCheckTime = now;
        return true;
    }
}
