package app.event;

/**
 * Posted when a vault list enters (true) or leaves (false) select mode.
 */
public final class SelectModeEvent {
    public final boolean selectMode;

    public SelectModeEvent(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
