/*
 * Turns single-finger drags into map scroll messages: a begin message (100), step messages (101)
 * carrying the focus-point delta, and an end message (102). Each of these also fills the
 * listener's shared GestureEventInfo with phase 1, 2 or 3. onTouchStart records the first event
 * and starts the gesture, onTouchEnd handles movement and release, and updateDelta measures how
 * far the focus point moved since previousEvent. The GestureContext in the listener's extra is
 * shared state: its scrollEnabled, hovering and scaling flags gate the messages, and its moveCount
 * tracks how many steps were sent.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import app.event.GestureEventInfo;
import app.loading.DynamicDelegate;
import app.message.MoveGestureMapMessage;

public final class MoveGestureDetector extends BaseGestureDetector {
    /**
     * Shared zero vector used as the delta when the pointer count changes; because delta may point
     * to it, delta must be read and never changed in place.
     */
    public static final PointF ZERO = new PointF();

    public final DynamicDelegate listener;
    public final PointF totalDelta;
    public PointF delta;
    public PointF curCenter;
    public PointF prevCenter;

    public MoveGestureDetector(Context context, DynamicDelegate listener) {
        super(context);
        this.totalDelta = new PointF();
        this.delta = new PointF();
        this.listener = listener;
    }

    @Override
    public final void onTouchStart(int action, int pointerId, MotionEvent e, int focusOnPointerId) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch discards earlier state and keeps its own copy of the event, since
                // the system may recycle the original after dispatch.
                this.reset();
                this.previousEvent = MotionEvent.obtain(e);
                this.timeDelta = 0;
                this.updateDelta(e);
                break;
            case MotionEvent.ACTION_MOVE:
                DynamicDelegate dynDelegate = this.listener;
                // The begin message is sent only when scrolling is enabled, and an error while
                // reading the settings is reported and treated like disabled scrolling;
                // gestureInProgress is set either way.
                moveBegin:
                {
                    try {
                        if (!((GestureContext) dynDelegate.extra).mapDelegate.uiSettings.scrollEnabled) {
                            break moveBegin;
                        }
                    } catch (Throwable t) {
                        LogUtil.reportException("GLMapGestrureDetector", "onMoveBegin", t);
                        t.printStackTrace();
                        break moveBegin;
                    }
                    GestureEventInfo updateMsg = (GestureEventInfo) dynDelegate.target;
                    updateMsg.phase = 1;
                    updateMsg.gestureType = 3;
                    updateMsg.points = new float[]{currentEvent.getX(), currentEvent.getY()};
                    ((GestureContext) dynDelegate.extra).mapDelegate.addGestureMessage(
                            MoveGestureMapMessage.obtain(100, 0.0F, 0.0F, currentEvent.getX(), currentEvent.getY()));
                }
                this.gestureInProgress = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                MotionEvent previous = this.previousEvent;
                if (previous != null) {
                    previous.recycle();
                }
                this.previousEvent = MotionEvent.obtain(e);
                this.updateDelta(e);
                break;
            default:
        }
    }

    @Override
    public final void onTouchEnd(int action, MotionEvent e) {
        DynamicDelegate dynDelegate = this.listener;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                this.updateDelta(e);
                // A step whose pressure falls to 0.67 of the previous value or lower is skipped
                // without replacing previousEvent, and moves with more than one pointer are
                // ignored here.
                if (this.currentPressure / this.previousPressure > 0.67f) {
                    if (e.getPointerCount() > 1) {
                        return;
                    }
                    Object extra = dynDelegate.extra;
                    move:
                    {
                        // No step is sent while hovering or scaling, or while scrolling is off,
                        // but previousEvent is still replaced below, so the next delta starts from
                        // this event.
                        if (!((GestureContext) extra).hovering) {
                            try {
                                if (!((GestureContext) extra).mapDelegate.uiSettings.scrollEnabled) {
                                    break move;
                                }
                                if (((GestureContext) extra).scaling) {
                                    break move;
                                }
                            } catch (Throwable t) {
                                LogUtil.reportException("GLMapGestrureDetector", "onMove", t);
                                t.printStackTrace();
                                break move;
                            }
                            GestureEventInfo pointData = (GestureEventInfo) dynDelegate.target;
                            pointData.phase = 2;
                            pointData.gestureType = 3;
                            pointData.points = new float[]{currentEvent.getX(), currentEvent.getY()};
                            PointF pointF = this.delta;
                            // The first step of a move needs a larger distance
                            float v = ((GestureContext) dynDelegate.extra).moveCount == 0 ? 4.0F : 1.0F;
                            // Movement under the threshold returns before previousEvent is
                            // replaced, so small moves add up. For example, at 2 px, then 4 px,
                            // then 6 px from the last sent event, only 6 px exceeds the first-step
                            // limit of 4, and that step is sent.
                            if (!(Math.abs(pointF.x) > v) && !(Math.abs(pointF.y) > v)) {
                                return;
                            }
                            GestureContext state = (GestureContext) dynDelegate.extra;
                            // The first step cancels the gesture animator, so a drag that starts
                            // during an animation takes over from it.
                            if (state.moveCount == 0) {
                                state.mapDelegate.gestureAnimator.cancel();
                            }
                            ((GestureContext) dynDelegate.extra).mapDelegate.addGestureMessage(
                                    MoveGestureMapMessage.obtain(101, pointF.x, pointF.y, currentEvent.getX(), currentEvent.getY()));
                            ++((GestureContext) dynDelegate.extra).moveCount;
                        }
                    }
                    // Later deltas are measured from this event, so each sent step covers only the
                    // motion since the previous step.
                    this.previousEvent.recycle();
                    this.previousEvent = MotionEvent.obtain(e);
                }
                return;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                moveEnd:
                {
                    try {
                        if (!((GestureContext) dynDelegate.extra).mapDelegate.uiSettings.scrollEnabled) {
                            break moveEnd;
                        }
                    } catch (Throwable e1) {
                        LogUtil.reportException("GLMapGestrureDetector", "onMoveEnd", e1);
                        e1.printStackTrace();
                        break moveEnd;
                    }
                    GestureEventInfo event = (GestureEventInfo) dynDelegate.target;
                    event.phase = 3;
                    event.gestureType = 3;
                    event.points = new float[]{currentEvent.getX(), currentEvent.getY()};
                    GestureContext state = (GestureContext) dynDelegate.extra;
                    // The finish callback with code 5 runs only if at least one step was sent; a
                    // touch without a step gets only the end message.
                    if (state.moveCount > 0) {
                        state.mapDelegate.onGestureFinished(5);
                    }
                    ((GestureContext) dynDelegate.extra).mapDelegate.addGestureMessage(
                            MoveGestureMapMessage.obtain(102, 0.0F, 0.0F, currentEvent.getX(), currentEvent.getY()));
                }
                // Reset runs even when scrolling is disabled, so the next touch starts clean.
                this.reset();
                return;
            default:
        }
    }

    @Override
    public final void updateDelta(MotionEvent e) {
        super.updateDelta(e);

        MotionEvent c = this.previousEvent;
        this.curCenter = BaseGestureDetector.getFocusPoint(e);
        this.prevCenter = BaseGestureDetector.getFocusPoint(c);
        // Adding or lifting a finger makes the focus point jump, so the delta is zeroed and
        // previousEvent replaced, and the jump is not reported as a drag.
        boolean pointerCountChanged = this.previousEvent.getPointerCount() != e.getPointerCount();
        this.delta = pointerCountChanged ? ZERO : new PointF(this.curCenter.x - this.prevCenter.x, this.curCenter.y - this.prevCenter.y);
        if (pointerCountChanged) {
            this.previousEvent.recycle();
            this.previousEvent = MotionEvent.obtain(e);
        }

        this.totalDelta.x = this.totalDelta.x + this.delta.x;
        this.totalDelta.y = this.totalDelta.y + this.delta.y;
    }
}
