/*
 * Lets animation listeners implement only onAnimationEnd, because the start and repeat callbacks
 * are sealed as empty methods.
 */
package app.loading;

import android.view.animation.Animation;

public abstract class AnimationAdapter implements Animation.AnimationListener {

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
