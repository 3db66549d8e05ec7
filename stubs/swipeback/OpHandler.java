// Stand-in for QMUI's fragment-operation hook (renamed package swipeback): not served by any registry; only the members this app calls.
package swipeback;

public interface OpHandler {
    /** Adjusts one pending fragment operation; true if it was consumed. */
    boolean clearPopAnimation(Object op);
}
