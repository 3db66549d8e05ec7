package events;

/**
 * Posted when a vault list resets its selection; refresh tells whether it reloads.
 */
public final class PrivacyRefreshEvent {
    public final boolean refresh;

    public PrivacyRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
