/*
 * Animator end callback for a SwipeMenuLayout, chosen by mode. Mode 0 only runs the adapter's
 * default, which does nothing. Every other mode also makes the layout long-clickable again once
 * the animation ends.
 */
package swipemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralterix.hidden.views.swipemenu.SwipeMenuLayout;

public final class SwipeAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final SwipeMenuLayout layout;

    public SwipeAnimationEndListener(SwipeMenuLayout swipeMenuLayout, int i) {
        this.mode = i;
        this.layout = swipeMenuLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        SwipeMenuLayout swipeMenuLayout = this.layout;
        switch (i) {
            case 0:
                super.onAnimationEnd(animator);
                SwipeMenuLayout swipeMenuLayout2 = SwipeMenuLayout.cachedLayout;
                return;
            default:
                super.onAnimationEnd(animator);
                SwipeMenuLayout swipeMenuLayout3 = SwipeMenuLayout.cachedLayout;
                // Long click comes back only after the animation has finished, not while it runs.
                swipeMenuLayout.setLongClickable(true);
                return;
        }
    }
}
