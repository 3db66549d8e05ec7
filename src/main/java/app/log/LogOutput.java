package app.log;

/**
 * Shows a message to the user.
 */
public interface LogOutput {
    void showMessage(String message);
}
