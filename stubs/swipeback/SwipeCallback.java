// Stand-in for QMUI's SwipeBackLayout.Callback (renamed package swipeback): not served by any registry; only the members this app calls.
package swipeback;

public interface SwipeCallback {
    /** The edge a swipe back may start from (1 = left), or 0 for none. */
    int getSwipeDirection(SwipeLayout layout, SwipeMoveAction moveAction, float downX, float dx, float touchSlop);
}
