package events;

/**
 * Asks the main screen to hide (non-zero) or show (0) its bottom tab bar.
 */
public final class MainTabEvent {
    public final boolean hidden;

    public MainTabEvent(int hidden) {
        this.hidden = hidden != 0;
    }
}
