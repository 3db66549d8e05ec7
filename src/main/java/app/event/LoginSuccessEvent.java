package app.event;

/**
 * Posted after a successful sign-in.
 */
public final class LoginSuccessEvent {
}
