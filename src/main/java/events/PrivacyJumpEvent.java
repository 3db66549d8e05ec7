package events;

/**
 * Asks a vault screen to open; target (also privacyJumpType) is the screen's name, e.g.
 * "PictureBackupFragment".
 */
public final class PrivacyJumpEvent {
    public final String target;
    public final String privacyJumpType;

    public PrivacyJumpEvent(String target) {
        this.target = target;
        this.privacyJumpType = target;
    }
}
