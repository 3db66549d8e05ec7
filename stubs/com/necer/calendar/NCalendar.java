// Stand-in for NCalendar (com.necer): not served by any registry; only the members this app calls.
package com.necer.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * A month calendar over a content view (the one child given in the layout). Dragging the content
 * up folds the month into the week of the selected day; dragging down opens it again. The fields
 * keep the names the app reads them by: a week calendar, b_3 month calendar, c week (row) height,
 * d_3 month height, e_3 stretched month height, f state, g content view, i/j/k month, week and
 * stretched month areas, n set once laid out. d() settles the state after a fold animation.
 */
public class NCalendar extends FrameLayout {
    public BaseCalendar a;
    public BaseCalendar b_3;
    public int c;
    public int d_3;
    public int e_3;
    public CalendarState f = CalendarState.MONTH;
    public View g;
    public RectF i;
    public RectF j;
    public RectF k;
    public boolean n;

    Date selected;
    CalendarAdapter calendarAdapter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private float weekOffset;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = (int) (52 * getResources().getDisplayMetrics().density);
        d_3 = c * 6;
        e_3 = d_3;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        selected = BaseCalendar.today();
        b_3 = new BaseCalendar(context, this, 6);
        a = new BaseCalendar(context, this, 1);
        b_3.show(selected);
        a.show(selected);
        addView(b_3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        notifyCalendar();
    }

    /** Binds the shown days again, after the adapter's data changed. */
    public void notifyCalendar() {
        b_3.bindDays();
        a.bindDays();
        b_3.invalidate();
        a.invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    /** Month calendar offset that puts the row holding date at the top. */
    public float j(Date date) {
        int row = Math.max(0, Math.min(5, BaseCalendar.daysBetween(b_3.getFirstDate(), date) / 7));
        return -row * c;
    }

    /** Settles the state from where the content view stopped. */
    public void d() {
        dragging = false;
        if (g != null) {
            f = g.getY() <= c ? CalendarState.WEEK : CalendarState.MONTH;
        }
        b_3.show(selected);
        a.show(selected);
        applyState();
    }

    void select(BaseCalendar from, Date date) {
        selected = date;
        b_3.show(date);
        a.show(date);
        if (!dragging) {
            applyState();
        }
        if (onCalendarChangedListener != null) {
            Calendar calendar = BaseCalendar.calendar(date);
            onCalendarChangedListener.onCalendarChange(from, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, date);
        }
    }

    /** Next (1) or previous (-1) month or week; the selection moves with it. */
    void turnPage(BaseCalendar from, int direction) {
        if (from.isMonth()) {
            Calendar calendar = BaseCalendar.calendar(selected);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, direction);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            select(from, calendar.getTime());
        } else {
            select(from, BaseCalendar.addDays(selected, 7 * direction));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != a && child != b_3) {
                g = child;
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (g != null) {
            g.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - c), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!dragging) {
            applyState();
        }
    }

    private void applyState() {
        b_3.setVisibility(f == CalendarState.MONTH ? View.VISIBLE : View.INVISIBLE);
        a.setVisibility(f == CalendarState.WEEK ? View.VISIBLE : View.INVISIBLE);
        i = new RectF(0f, 0f, b_3.getMeasuredWidth(), b_3.getMeasuredHeight());
        j = new RectF(0f, 0f, a.getMeasuredWidth(), a.getMeasuredHeight());
        k = new RectF(0f, 0f, b_3.getMeasuredWidth(), e_3);
        b_3.setY(f == CalendarState.MONTH ? 0f : j(a.getFirstDate()));
        if (g != null) {
            g.setY(f == CalendarState.MONTH ? d_3 : c);
        }
        n = true;
    }

    private boolean shouldDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (g == null || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        return f == CalendarState.MONTH ? dy < 0 : dy > 0 && !g.canScrollVertically(-1);
    }

    private void startDrag(float y) {
        dragging = true;
        lastY = y;
        weekOffset = j(BaseCalendar.startOfWeek(selected));
        b_3.setVisibility(View.VISIBLE);
        a.setVisibility(View.INVISIBLE);
    }

    private void moveContentTo(float y) {
        y = Math.max(c, Math.min(d_3, y));
        g.setY(y);
        b_3.setY(weekOffset * (d_3 - y) / (d_3 - c));
    }

    private void settle() {
        float y = g.getY();
        float threshold = (d_3 - c) / 4f;
        float target = f == CalendarState.MONTH ? (y < d_3 - threshold ? c : d_3) : (y > c + threshold ? d_3 : c);
        ValueAnimator animator = ValueAnimator.ofFloat(y, target);
        animator.setDuration(240L);
        animator.addUpdateListener(animation -> moveContentTo((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                d();
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldDrag(event)) {
                    startDrag(event.getY());
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!shouldDrag(event)) {
                        break;
                    }
                    startDrag(event.getY());
                }
                moveContentTo(g.getY() + event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                break;
        }
        return true;
    }
}
