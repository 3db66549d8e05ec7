package app.event;

/**
 * Posted when a screen's bottom bar is shown (true) or hidden (false).
 */
public final class VisibilityEvent {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
