// Stand-in for dotsindicator (com.tbuonomo.viewpagerdotsindicator): not served by any registry; only the members this app calls.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A row of round dots; the dot of the current page is drawn wider, and the width moves to the
 * next dot as the pager scrolls. A tap on a dot turns the pager to that page.
 */
public class DotsIndicator extends BaseDotsIndicator {
    /** Read (and unused) by the app's dot click handler. */
    public static final int n = 0;
    private static final float WIDTH_FACTOR = 2.5f;

    private final float dotSize;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        spacing = 8 * density;
    }

    private float dotWidth(int index) {
        float weight = index == position ? 1f - positionOffset : index == position + 1 ? positionOffset : 0f;
        return dotSize + (WIDTH_FACTOR - 1f) * dotSize * weight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        laidOutCount = getDotCount();
        int width = (int) (laidOutCount * (dotSize + spacing) + (WIDTH_FACTOR - 1f) * dotSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        if (count != laidOutCount) {
            // The pager's page count changed without a scroll: measure again for the new count.
            post(this::requestLayout);
        }
        float totalWidth = count * (dotSize + spacing) - spacing + (WIDTH_FACTOR - 1f) * dotSize;
        float left = (getWidth() - totalWidth) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        int current = positionOffset > 0.5f ? position + 1 : position;
        for (int index = 0; index < count; index++) {
            float width = dotWidth(index);
            paint.setColor(index == current ? 0xFF3F7CFF : 0xFFD0D0D0);
            canvas.drawRoundRect(left, top, left + width, top + dotSize, dotSize / 2, dotSize / 2, paint);
            left += width + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getDotCount();
        if (!getDotsClickable() || count == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float totalWidth = count * (dotSize + spacing) - spacing + (WIDTH_FACTOR - 1f) * dotSize;
            float x = event.getX() - (getWidth() - totalWidth) / 2f;
            float left = 0f;
            for (int index = 0; index < count; index++) {
                float right = left + dotWidth(index) + spacing;
                if (x >= left && x < right) {
                    getPager().setCurrentItem(index, true);
                    break;
                }
                left = right;
            }
            performClick();
        }
        return true;
    }
}
