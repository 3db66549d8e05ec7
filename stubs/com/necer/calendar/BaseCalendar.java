// Stand-in for NCalendar (com.necer): not served by any registry; only the members this app calls.
package com.necer.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.necer.painter.CalendarAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * A grid of days, weeks starting on Sunday: six rows for the month calendar, one for the week
 * calendar. Taps and horizontal swipes go to the owning NCalendar. With the owner's adapter giving
 * day views, each cell holds one, bound to its day; else the day numbers are painted.
 */
@SuppressLint("ViewConstructor")
public class BaseCalendar extends ViewGroup {
    private final NCalendar owner;
    private final int rows;
    /** Month calendar: the 1st of the shown month. Week calendar: the Sunday of the shown week. */
    private Date anchor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    BaseCalendar(Context context, NCalendar owner, int rows) {
        // Unlike the library's calendar, a pager that slides between month or week pages, this is
        // one view group redrawn in place, so a page turn shows no slide.
        super(context);
        this.owner = owner;
        this.rows = rows;
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int row = Math.min(rows - 1, (int) (e.getY() / owner.c));
                int column = Math.min(6, (int) (e.getX() / (getWidth() / 7f)));
                owner.select(BaseCalendar.this, addDays(getFirstDate(), row * 7 + column));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                owner.turnPage(BaseCalendar.this, velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    boolean isMonth() {
        return rows > 1;
    }

    /** Shows the month (or week) holding date. */
    void show(Date date) {
        if (isMonth()) {
            Calendar calendar = calendar(date);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            anchor = calendar.getTime();
        } else {
            anchor = startOfWeek(date);
        }
        bindDays();
        invalidate();
    }

    /** Binds each cell's day view (made on first use) to the day it shows. */
    void bindDays() {
        CalendarAdapter adapter = owner.calendarAdapter;
        if (adapter == null || anchor == null) {
            return;
        }
        if (getChildCount() == 0) {
            for (int i = 0; i < rows * 7; i++) {
                View view = adapter.getCalendarItemView(getContext());
                if (view == null) {
                    return;
                }
                addView(view);
            }
        }
        java.util.List<Date> selected = java.util.Collections.singletonList(owner.selected);
        int shownMonth = calendar(anchor).get(Calendar.MONTH);
        for (int i = 0; i < getChildCount(); i++) {
            Date date = addDays(getFirstDate(), i);
            if (date.equals(today())) {
                adapter.onBindToadyView(getChildAt(i), date, selected);
            } else if (!isMonth() || calendar(date).get(Calendar.MONTH) == shownMonth) {
                adapter.onBindCurrentMonthOrWeekView(getChildAt(i), date, selected);
            } else {
                adapter.onBindLastOrNextMonthView(getChildAt(i), date, selected);
            }
        }
        requestLayout();
    }

    /** The first date in the grid. */
    public Date getFirstDate() {
        return isMonth() ? startOfWeek(anchor) : anchor;
    }

    Date getAnchor() {
        return anchor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, owner.c * rows);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(owner.c, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = getWidth() / 7;
        for (int i = 0; i < getChildCount(); i++) {
            int left = cellWidth * (i % 7);
            int top = owner.c * (i / 7);
            getChildAt(i).layout(left, top, left + cellWidth, top + owner.c);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getChildCount() > 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float cellWidth = getWidth() / 7f;
        Date today = today();
        int shownMonth = calendar(anchor).get(Calendar.MONTH);
        paint.setTextSize(16 * density);
        for (int i = 0; i < rows * 7; i++) {
            Date date = addDays(getFirstDate(), i);
            Calendar calendar = calendar(date);
            float cx = cellWidth * (i % 7 + 0.5f);
            float cy = owner.c * (i / 7 + 0.5f);
            boolean isSelected = date.equals(owner.selected);
            if (isSelected) {
                paint.setColor(0xFFFF5A4A);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, owner.c) * 0.42f, paint);
            }
            boolean inMonth = !isMonth() || calendar.get(Calendar.MONTH) == shownMonth;
            paint.setColor(isSelected ? 0xFFFFFFFF : date.equals(today) ? 0xFFFF5A4A : inMonth ? 0xFF333333 : 0xFFCCCCCC);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), cx, cy - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    static Date addDays(Date date, int days) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    static int daysBetween(Date from, Date to) {
        return (int) Math.round((to.getTime() - from.getTime()) / 86400000d);
    }

    static Date startOfWeek(Date date) {
        Calendar calendar = calendar(date);
        // Weeks here always start on Sunday, while the library lets the first day of the week be
        // set.
        return addDays(date, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
    }
}
