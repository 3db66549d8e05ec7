package events;

/**
 * Asks the main screen to switch to tab index; source names who asked ("main" for the main
 * screen itself).
 */
public final class MainJumpEvent {
    public final int index;
    public final String source;

    public MainJumpEvent(int index, String source) {
        this.index = index;
        this.source = source;
    }
}
