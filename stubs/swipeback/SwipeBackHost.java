// Stand-in for QMUI's swipe-back host marker (renamed package swipeback): not served by any registry; only the members this app calls.
package swipeback;

/** A screen that can be left by swiping back. */
public interface SwipeBackHost {
}
