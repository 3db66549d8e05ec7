package app.event;

/**
 * Posted the first time storage access is granted for an import; target names the screen.
 */
public final class PrivacyGrantedEvent {
    public final String target;

    public PrivacyGrantedEvent(String target) {
        this.target = target;
    }
}
