/*
 * A timer task that eases a WheelView by a given pixel offset. Each run moves a tenth of the
 * remaining distance, at least one pixel in its direction, posts message 1000, and subtracts the
 * step. Once at most one pixel is left, it calls a() and posts message 3000. When the z flag is
 * false, a step that reaches either end is undone and ends the animation the same way.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelSnapTask extends TimerTask {
    public final WheelView wheelView;
    public int remainingVelocity;
    public final int initialOffset;
    public int scrollStep;

    public WheelSnapTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.initialOffset = offset;
        // sentinel: the offset has not been taken over yet
        this.remainingVelocity = Integer.MAX_VALUE;
        this.scrollStep = 0;
    }

    @Override
    public final void run() {
        int sign;
        if (remainingVelocity == Integer.MAX_VALUE) {
            this.remainingVelocity = this.initialOffset;
        }
        float v = this.remainingVelocity;
        // The cast truncates toward zero. Example: offset 50 moves 5 and leaves 45, then 4 leaves
        // 41. Any remainder below 10 gives 0 here and becomes a one-pixel step.
        this.scrollStep = (int) (v * 0.1F);
        if (scrollStep == 0) {
            // A zero remainder picks +1, but the distance check below then ends the task without
            // moving.
            if (remainingVelocity < 0) {
                sign = -1;
            } else {
                sign = 1;
            }
            this.scrollStep = sign;
        }
        // The task stops when at most one pixel remains, so up to one pixel of the requested
        // offset is never applied.
        if (Math.abs(this.remainingVelocity) > 1) {
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.scrollStep);
            if (!wheelView.z) {
                float itemHeight = this.wheelView.getItemHeight();
                float minScroll = (-this.wheelView.getInitPosition()) * itemHeight;
                float itemsCount = ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition()) * itemHeight;
                // Unlike the fling task, there is no quarter-item margin here, and reaching a
                // bound exactly counts as hitting it.
                if (this.wheelView.getTotalScrollY() <= minScroll || this.wheelView.getTotalScrollY() >= itemsCount) {
                    // The step is reverted so the offset stays at its last value inside the range.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - this.scrollStep);
                    this.wheelView.a();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            this.remainingVelocity -= this.scrollStep;
            return;
        }
        this.wheelView.a();
        this.wheelView.getHandler().sendEmptyMessage(3000);
    }
}
