/*
 * A timer task that animates a fling on a WheelView. On its first run it caps the starting speed
 * at 2000 in either direction. Each run then moves the scroll offset by a hundredth of the current
 * speed, lowers the speed's magnitude by 20, and posts message 1000 to the wheel's handler. When
 * the wheel's z flag is false, the offset is held between the first and last items. Once the
 * speed's magnitude is 20 or less, it calls a() and posts message 2000 instead.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    /**
     * Starts at a sentinel value and is replaced by the capped initial velocity on the first run.
     */
    public float currentVelocity;

    public WheelFlingTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // sentinel: the velocity has not been clamped yet
        currentVelocity = 2.1474836E9f;
    }

    @Override
    public final void run() {
        if (currentVelocity == 2.1474836E9f) {
            // Example: 5000 becomes 2000 and -3000 becomes -2000, while 800 is kept as is.
            if (Math.abs(initialVelocity) > 2000.0f) {
                this.currentVelocity = initialVelocity > 0.0f ? 2000.0f : -2000.0f;
            } else {
                this.currentVelocity = initialVelocity;
            }
        }
        // The step branch runs while the speed's magnitude exceeds 20. Example: 2000 moves 20
        // pixels and leaves 1980.
        if (!(Math.abs(currentVelocity) >= 0.0f && Math.abs(currentVelocity) <= 20.0f)) {
            int step = (int) (currentVelocity / 100.0f);
            // The step is subtracted, so a positive speed lowers totalScrollY.
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - step);
            if (!wheelView.z) {
                float itemHeight = this.wheelView.getItemHeight();
                // Bounds in pixels: with item height 50, initPosition 2 and 10 items, the range is
                // -100 to 350.
                float minScroll = (-wheelView.getInitPosition()) * itemHeight;
                float itemsCount = ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition()) * itemHeight;
                double margin = itemHeight * 0.25d;
                // Within a quarter item of an end, that bound becomes the offset from before this
                // step. A step toward that end is then pinned back to where it started.
                if (this.wheelView.getTotalScrollY() - margin < minScroll) {
                    minScroll = this.wheelView.getTotalScrollY() + step;
                } else {
                    if (this.wheelView.getTotalScrollY() + margin > itemsCount) {
                        itemsCount = this.wheelView.getTotalScrollY() + step;
                    }
                }
                if (this.wheelView.getTotalScrollY() <= minScroll) {
                    // Hitting an end pins the offset there and sets the speed to ±40. The
                    // decrement below brings it to ±20 in the same run, so the next run ends the
                    // fling.
                    this.currentVelocity = 40.0f;
                    this.wheelView.setTotalScrollY((int) minScroll);
                } else if (this.wheelView.getTotalScrollY() >= itemsCount) {
                    this.wheelView.setTotalScrollY((int) itemsCount);
                    this.currentVelocity = -40.0f;
                }
            }
            if (this.currentVelocity < 0.0f) {
                this.currentVelocity += 20.0f;
            } else {
                this.currentVelocity -= 20.0f;
            }
            // Message 1000 is posted on every step, and 2000 only once the fling ends.
            this.wheelView.getHandler().sendEmptyMessage(1000);
            return;
        }
        this.wheelView.a();
        this.wheelView.getHandler().sendEmptyMessage(2000);
    }
}
