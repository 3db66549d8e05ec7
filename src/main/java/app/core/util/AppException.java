/*
 * A single unchecked exception type, built from either a message or a cause.
 */
package app.core.util;

public final class AppException extends RuntimeException {
    public AppException(String msg) { super(msg); }
    public AppException(Throwable cause) { super(cause); }
}
