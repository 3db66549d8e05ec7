// Stand-in for Android-PickerView wheelview (com.contrarywind): not served by any registry; only the members this app calls.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of items. totalScrollY is the offset in pixels from initPosition; the item
 * under the middle line is the current one. Members e (the listener), z (loop), a() (stop
 * scrolling) and f(int) (snap to the nearest item) keep the names the app calls them by.
 * getHandler() answers 1000 (redraw), 2000 (snap) and 3000 (report the current item).
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    public OnItemSelectedListener e;
    public boolean z;

    private WheelAdapter<?> adapter;
    private int initPosition;
    private float totalScrollY;
    private final float itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Handler handler;
    private final int touchSlop;
    private final int minFlingVelocity;
    private ValueAnimator animator;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The AttributeSet is passed to View but never read, so text size, colours and the divider
        // come from the fixed values below. The library reads its own XML attributes from the
        // layout.
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        itemHeight = textPaint.getTextSize() * 2.2f;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1000:
                        invalidate();
                        break;
                    case 2000:
                        f(2);
                        break;
                    case 3000:
                        if (e != null) {
                            postDelayed(() -> e.onItemSelected(getCurrentItem()), 200L);
                        }
                        break;
                }
            }
        };
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        // Here the selection moves back to item 0 with no scroll offset. The library's setAdapter
        // only re-measures and redraws, leaving the current position as it was.
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.e = listener;
    }

    public final void setCurrentItem(int currentItem) {
        a();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return z ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Stops any running scroll. */
    public void a() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Scrolls to the nearest whole item, then reports it. */
    public void f(int action) {
        // The action argument is ignored, so every call snaps to the nearest whole row. The
        // library's smooth scroll takes an action kind and, for a tap, keeps the offset the tap
        // already set.
        scrollTo(Math.round(totalScrollY / itemHeight) * itemHeight);
    }

    private void scrollTo(float target) {
        a();
        if (!z) {
            float min = -initPosition * itemHeight;
            float max = (getItemsCount() - 1 - initPosition) * itemHeight;
            target = Math.max(min, Math.min(max, target));
        }
        ValueAnimator scroll = ValueAnimator.ofFloat(totalScrollY, target);
        scroll.setDuration(Math.min(600L, 150L + (long) Math.abs(target - totalScrollY) / 4));
        scroll.setInterpolator(new DecelerateInterpolator());
        scroll.addUpdateListener(animation -> {
            totalScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        scroll.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    handler.sendEmptyMessage(3000);
                }
            }
        });
        animator = scroll;
        scroll.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always seven rows here, whereas the library takes the row count from
        // setItemsVisibleCount.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
        if (count == 0) {
            return;
        }
        // Rows are drawn flat and fade with distance from the middle, and no label is ever drawn.
        // The library draws rows scaled as on a turning drum and can show a label beside the
        // centre row.
        int base = (int) Math.floor(totalScrollY / itemHeight);
        float fraction = totalScrollY - base * itemHeight;
        int half = (int) (getHeight() / itemHeight / 2) + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = -half; i <= half; i++) {
            int index = initPosition + base + i;
            if (z) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = center + i * itemHeight - fraction;
            float distance = Math.abs(y - center);
            textPaint.setColor(distance < itemHeight / 2 ? 0xFF2A2A2A : 0xFFA8A8A8);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (getHeight() / 2f))));
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a();
                lastY = event.getY();
                downY = lastY;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getY();
                lastY = event.getY();
                if (!z) {
                    float min = -initPosition * itemHeight - itemHeight / 2;
                    float max = (getItemsCount() - 1 - initPosition) * itemHeight + itemHeight / 2;
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap moves the tapped row to the middle.
                    float rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    scrollTo(Math.round(totalScrollY / itemHeight) * itemHeight + rows * itemHeight);
                    performClick();
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    float target = totalScrollY - velocity * 0.3f;
                    scrollTo(Math.round(target / itemHeight) * itemHeight);
                } else {
                    f(1);
                }
                break;
        }
        return true;
    }
}
