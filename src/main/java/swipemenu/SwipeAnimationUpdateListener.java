/*
 * Update callback that scrolls a SwipeMenuLayout horizontally to the animator's current value,
 * with y fixed at 0; mode is stored, but both branches do the same.
 */
package swipemenu;

import android.animation.ValueAnimator;

import com.ralterix.hidden.views.swipemenu.SwipeMenuLayout;

public final class SwipeAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SwipeMenuLayout layout;

    public SwipeAnimationUpdateListener(SwipeMenuLayout swipeMenuLayout, int i) {
        this.mode = i;
        this.layout = swipeMenuLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        SwipeMenuLayout swipeMenuLayout = this.layout;
        switch (i) {
            case 0:
                // The animator must produce Integer values, as ValueAnimator.ofInt does, or the
                // cast throws ClassCastException.
                swipeMenuLayout.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                swipeMenuLayout.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
        }
    }
}
