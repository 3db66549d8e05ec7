/*
 * Draws a round fill gauge: a translucent disc, then a block from a computed water line down to
 * the bottom, clipped to the same oval so the filled part takes the circle's shape. Progress and
 * both colors come from XML attributes in the constructor, and later changes go through
 * setProgress, which clamps the value and triggers a redraw.
 */
package com.ralterix.hidden.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cskskj.khide.R;

import kotlin.ranges.RangesKt;

/** @noinspection ALL*/
public final class WaveProgressView extends View {

    public final Paint fillPaint;
    public float progress = 0.5F;
    public int backgroundColor = Color.parseColor("#20000000");
    public final Path wavePath;

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        fillPaint = paint;

        int color = Color.parseColor("#FF5682D4");
        wavePath = new Path();

        // Unset attributes fall back to progress 0.5, the blue fill and the translucent
        // background.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.shapeAttrsSecond);

        progress = typedArray.getFloat(R.styleable.shapeAttrsSecond_progress, 0.5f);
        int sColor = typedArray.getColor(R.styleable.shapeAttrsSecond_progressColor, color);
        backgroundColor = typedArray.getColor(R.styleable.shapeAttrsSecond_backgroundColor, this.backgroundColor);

        // The TypedArray must be recycled and not read afterwards, so every value is copied out
        // first.
        typedArray.recycle();

        fillPaint.setColor(sColor);
    }

    public final void setProgress(float progress) {
        // For example 1.4 becomes 1 and -0.2 becomes 0, which keeps the water line inside the
        // view.
        this.progress = RangesKt.coerceIn(progress, 0f, 1f);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint();
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        canvas.drawOval(rectF, paint);

        // Calculate the water level's y-coordinate based on the progress
        float waterLevel = getHeight() * (1 - progress);

        // Create the water path


        wavePath.reset();

        // Start drawing at the left edge of the water level
        wavePath.moveTo(0, waterLevel);

        // With height 200 and progress 0.3 the line sits at y 140, so the fill covers the bottom
        // 60 pixels.
        wavePath.lineTo(getWidth(), waterLevel);
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.lineTo(0, getHeight());


        wavePath.close();


        Path circlePath = new Path();
        circlePath.addOval(rectF, Path.Direction.CW);

        // Clip to the circle
        canvas.clipPath(circlePath);

        // Draw the water
        canvas.drawPath(wavePath, fillPaint);
    }
}
