/*
 * Drives a ProgressBar from messages handled on the main looper. what 1 shows the bar and animates
 * its progress to arg1 over arg2 milliseconds, cancelling any running animation first. what 2
 * resets the progress to zero and hides the bar. Other what values are ignored. Both cases share
 * the animator field, so the next message always finds the previous animation.
 */
package app.ui.actions;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarHandler extends Handler {
    public final ProgressBar progressBar;
    public ObjectAnimator animator;
    public int progressValue;
    public int durationMs;

    public ProgressBarHandler(ProgressBar progressBar) {
        // Because of the main looper, messages may be posted from any thread while the view is
        // only touched on the UI thread.
        super(Looper.getMainLooper());
        this.progressBar = progressBar;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                progressValue = msg.arg1;
                durationMs = msg.arg2;
                progressBar.setVisibility(View.VISIBLE);
                
                // 取消上一个动画
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                
                // With a single target, the animation starts from the current progress: arg1 60
                // and arg2 500 move the bar to 60 over half a second.
                animator = ObjectAnimator.ofInt(progressBar, "progress", progressValue);
                animator.setDuration(durationMs);
                // CalendarAnimatorListener receives this handler, so it can reach the shared
                // state.
                animator.addListener(new CalendarAnimatorListener(this));
                animator.start(); // 启动动画
                break;
                
            case 2:
                progressValue = 0;
                durationMs = 0;
                
                // Progress is set directly rather than animated, so the bar is at zero the next
                // time it appears.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                
                ObjectAnimator dismissAnim = ObjectAnimator.ofInt(progressBar, "progress", 0); 
                dismissAnim.setDuration(0);
                dismissAnim.removeAllListeners();
                animator = dismissAnim;
                break;
        }
    }
}
