// Stand-in for QMUI's SwipeBackLayout (renamed package swipeback): not served by any registry; only the members this app calls.
package swipeback;

import android.content.Context;
import android.widget.FrameLayout;

/** The layout a swipe-back gesture drags. */
public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }
}
