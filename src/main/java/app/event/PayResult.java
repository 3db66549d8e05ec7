package app.event;

/**
 * Result of a payment: success, or the message to show when it failed.
 */
public final class PayResult {
    public final boolean success;
    public final String message;

    public PayResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
