/*
 * Abstract base with one shared static tag; the superclass walk in ScopedLifecycleObserver stops
 * at it.
 */
package app.fragment.lifecycle;


public abstract class ScreenBase {
    public static String tag;
}
