// Stand-in for QMUI's SwipeBackLayout.ViewMoveAction (renamed package swipeback): not served by any registry; only the members this app calls.
package swipeback;

/** How the dragged view moves while swiping back. */
public interface SwipeMoveAction {
}
