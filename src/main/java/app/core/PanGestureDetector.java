/*
 * Detects a two-finger vertical drag and turns it into hover messages of type 101, each with a
 * step of one sixth of the vertical focus-point delta. onTouchStart starts tracking when a second
 * finger lands, and it tells the listener the hover began once isSloppyGesture reports false.
 * onTouchEnd sends steps while the fingers move, and it ends the hover when a finger lifts or the
 * touch is cancelled. The hovering flag and hoverCount live in the listener's shared
 * GestureContext.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import app.event.GestureEventInfo;
import app.gesture.HoverGestureHandler;
import app.message.HoverGestureMapMessage;

public final class PanGestureDetector extends TwoFingerGestureDetector {
    public static final PointF ZERO = new PointF();

    public final HoverGestureHandler listener;
    public final PointF totalDelta;
    public PointF delta;
    public PointF curCenter;
    public PointF prevCenter;
    /**
     * True while the base class judges the two-finger touch sloppy; onHoverBegin and onHoverEnd
     * are called only once it is false.
     */
    public boolean moving;

    public PanGestureDetector(Context context, HoverGestureHandler listener) {
        super(context);
        this.totalDelta = new PointF();
        this.delta = new PointF();
        this.listener = listener;
    }

    @Override
    public final void onTouchStart(int action, int pointerId, MotionEvent e, int focusOnPointerId) {
        switch (action) {
            default:
                return;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.reset();
                this.previousEvent = MotionEvent.obtain(e);
                this.timeDelta = 0;
                this.updateDelta(e);
                this.moving = this.isSloppyGesture(e, pointerId, focusOnPointerId);
                if (!this.moving) {
                    this.listener.onHoverBegin(this);
                    this.gestureInProgress = true;
                }
                return;
            case MotionEvent.ACTION_MOVE:
        }
        // A touch that started sloppy is checked again on every move, and the hover begins the
        // first time the check passes.
        if (this.moving) {
            this.moving = this.isSloppyGesture(e, pointerId, focusOnPointerId);
            if (!this.moving) {
                this.listener.onHoverBegin(this);
                this.gestureInProgress = true;
            }
        }
    }

    @Override
    public final void onTouchEnd(int action, MotionEvent e) {
        switch (action) {
            default:
                return;
            case MotionEvent.ACTION_MOVE:
                this.updateDelta(e);
                // A move whose pressure drops to 0.67 of the previous value or lower is skipped
                // without replacing previousEvent.
                if (!(this.currentPressure / this.previousPressure > 0.67f)) {
                    break;
                }
                GestureEventInfo info = (GestureEventInfo) this.listener.gestureInfo;
                info.phase = 2;
                info.gestureType = 6;
                info.points = new float[]{currentEvent.getX(), currentEvent.getY()};
                hover:
                {
                    try {
                        if (!((GestureContext) this.listener.gestureContext).mapDelegate.uiSettings.tiltEnabled) {
                            break hover;
                        }
                    } catch (Throwable t) {
                        LogUtil.reportException("GLMapGestrureDetector", "onHove", t);
                        t.printStackTrace();
                        break hover;
                    }
                    GestureContext state = (GestureContext) this.listener.gestureContext;
                    // When multiTouchCount exceeds 3, the method returns before previousEvent is
                    // replaced.
                    if (state.multiTouchCount > 3) {
                        return;
                    }
                    float x = this.delta.x;
                    float y = this.delta.y;
                    // Hovering is latched only when both pointers moved more than 10 px up, or
                    // both more than 10 px down, and the focus point moved over 10 px vertically
                    // and under 10 px sideways; once set, it is not cleared here.
                    if (!state.hovering) {
                        PointF first = new PointF(this.firstPointerDx, this.firstPointerDy);
                        PointF second = new PointF(this.secondPointerDx, this.secondPointerDy);
                        // Both fingers move vertically in the same direction
                        if ((first.y > 10.0F && second.y > 10.0F || first.y < -10.0F && second.y < -10.0F)
                                && Math.abs(y) > 10.0F && Math.abs(x) < 10.0F) {
                            ((GestureContext) this.listener.gestureContext).hovering = true;
                        }
                    }
                    GestureContext hoverState = (GestureContext) this.listener.gestureContext;
                    if (hoverState.hovering) {
                        hoverState.hovering = true;
                        // Only steps larger than 1 are sent, which means vertical deltas over 6
                        // px. A delta of 18 px sends a step of 3, while 5 px gives about 0.83 and
                        // is dropped. Because previousEvent is still replaced below, that motion
                        // is not carried into the next delta.
                        float step = y / 6.0F;
                        if (Math.abs(step) > 1.0F) {
                            ((GestureContext) this.listener.gestureContext).mapDelegate
                                    .addGestureMessage(HoverGestureMapMessage.obtain(step, 101));
                            ((GestureContext) this.listener.gestureContext).hoverCount++;
                        }
                    }
                }
                this.previousEvent.recycle();
                this.previousEvent = MotionEvent.obtain(e);
                return;
            case MotionEvent.ACTION_POINTER_UP:
                this.updateDelta(e);
                // The listener hears the end only if it heard the beginning, and reset clears
                // moving for the next touch.
                if (!this.moving) {
                    this.listener.onHoverEnd(this);
                }
                this.reset();
                return;
            case MotionEvent.ACTION_CANCEL:
                if (!this.moving) {
                    this.listener.onHoverEnd(this);
                }
                this.reset();
        }
    }

    @Override
    public final void updateDelta(MotionEvent e) {
        super.updateDelta(e);

        MotionEvent lastTouch = this.previousEvent;
        this.curCenter = BaseGestureDetector.getFocusPoint(e);
        this.prevCenter = BaseGestureDetector.getFocusPoint(lastTouch);
        // A change in pointer count gives a zero delta for that event; previousEvent itself is not
        // replaced here.
        this.delta = this.previousEvent.getPointerCount() != e.getPointerCount() ? ZERO :
                new PointF(this.curCenter.x - this.prevCenter.x, this.curCenter.y - this.prevCenter.y);
        this.totalDelta.x = this.totalDelta.x + this.delta.x;
        this.totalDelta.y = this.totalDelta.y + this.delta.y;
    }

    @Override
    public final void reset() {
        super.reset();

        this.moving = false;
    }
}
