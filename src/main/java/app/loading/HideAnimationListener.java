/*
 * When a hide animation ends, hides the web view and clears the container's animating flag.
 */
package app.loading;

import android.view.animation.Animation;

public final class HideAnimationListener extends AnimationAdapter {

    public final WebContainer container;
    public final BridgeWebView view;

    public HideAnimationListener(WebContainer container, BridgeWebView view) {
        this.container = container;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.hide();
        container.animating = false;
    }
}
