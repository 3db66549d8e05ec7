/*
 * Waits through layout passes until the holder's media view is visible, then binds the ad data's
 * video to that view and unregisters itself.
 */
package nativead;

import android.view.ViewTreeObserver;

import com.qq.e.ads.cfg.VideoOption;

public final class MediaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UnifiedAdHolder holder;

    public MediaLayoutListener(UnifiedAdHolder unifiedAdHolder) {
        this.holder = unifiedAdHolder;
    }

    @Override
    public final void onGlobalLayout() {
        // Bind the media view once it becomes visible, then stop listening
        if (this.holder.mediaView.getVisibility() == 0) {
            // Visibility 0 is View.VISIBLE. While the view is invisible or gone, nothing happens
            // and the listener stays registered for the next layout pass.
            if (this.holder.adData != null) {
                // Without a holder video option, a default-built VideoOption is used. If adData is
                // null, nothing is bound, but the listener is still removed.
                this.holder.adData.bindMediaView(this.holder.mediaView, this.holder.videoOption == null ? new VideoOption.Builder().build() : this.holder.videoOption, this.holder.mediaListener);
            }
            if (this.holder.mediaView.getViewTreeObserver() != null) {
                this.holder.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
