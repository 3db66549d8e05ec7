package events;

/**
 * Posted when the password was verified; result is the launch type the check was started with.
 */
public final class VerifyEvent {
    public final int result;

    public VerifyEvent(int result) {
        this.result = result;
    }
}
