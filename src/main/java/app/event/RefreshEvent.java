package app.event;

/**
 * Asks the home screens to reload; type is the code the poster gives (MainFragmentListeners: 1).
 */
public final class RefreshEvent {
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
