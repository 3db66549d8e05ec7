/*
 * When a closing animation ends, removes the web view from the container's layout and from its
 * webViews map under key, then clears the animating flag.
 */
package app.loading;

import android.view.animation.Animation;

public final class RemoveViewAnimationListener extends AnimationAdapter {

    public final WebContainer container;
    public final BridgeWebView view;
    public final String key;

    public RemoveViewAnimationListener(WebContainer container, BridgeWebView view, String key) {
        this.container = container;
        this.view = view;
        this.key = key;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        container.removeView(view);
        container.webViews.remove(key);
        container.animating = false;
    }
}
