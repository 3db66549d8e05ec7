/*
 * Image view that shows a loading icon drawn rotated by the rotation field about its centre. It
 * posts the rotator when attached to a window and records attachment in the attached flag.
 */
package dora.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;

import tasks.ActionRunnable;

/**
 * dview loading
 */
public final class DoraLoadingView extends AppCompatImageView {

    public final ActionRunnable rotator;
    public boolean attached;
    public int rotationPeriod;

    public DoraLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Posting after attach puts the rotator's first run on the UI thread's queue.
        post(rotator);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Rotates the canvas about the view's centre before the image is drawn; the halves use
        // integer division, so a width of 49 pivots at 24.
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    public float rotation;

    public DoraLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setImageResource(R.drawable.ic_dview_loading_default);
        // This is 83 ms, because 1000 / 12 uses integer division.
        rotationPeriod = 1000 / 12;
        rotator = new ActionRunnable(this, 2);
    }

    /**
     * Divides the base 83 ms by speed and truncates: speed 2 gives 41 and speed 0.5 gives 166.
     * Speed 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
     */
    public final void setAnimationSpeed(float speed) {
        rotationPeriod = (int) ((1000 / 12) / speed);
    }
}
