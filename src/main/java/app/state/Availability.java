/*
 * A single yes-or-no check of whether the implementer is available.
 */
package app.state;

public interface Availability {
    boolean isAvailable();
}
