package events;

/**
 * Posted when the backup space enters (true) or leaves (false) selection mode.
 */
public final class SelectionModeEvent {
    public final boolean selectionMode;

    public SelectionModeEvent(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }
}
