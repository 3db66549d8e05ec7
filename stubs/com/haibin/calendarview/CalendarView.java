// Stand-in for CalendarView (com.haibin.calendarview): not served by any registry; only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid, weeks starting on Sunday. A tap selects a day; a horizontal swipe turns the month.
 * Days found in the scheme map (keyed by Calendar.toString()) show their scheme text.
 */
public class CalendarView extends View {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final GestureDetector gestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // Only the super constructor sees attrs, so the colours, text sizes and row height used
        // below are fixed here, where the library reads such look settings from XML attributes.
        super(context, attrs);
        rowHeight = 52 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        today.isCurrentDay = true;
        selected = today;
        shownYear = today.year;
        shownMonth = today.month;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // The new month is drawn at once in place, with no sliding page as in the
                    // library's month pager.
                    showMonth(shownYear, shownMonth + (velocityX < 0 ? 1 : -1));
                    return true;
                }
                return false;
            }
        });
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.isCurrentDay = today != null && year == today.year && month == today.month && day == today.day;
        Calendar scheme = schemes != null ? schemes.get(calendar.toString()) : null;
        calendar.scheme = scheme != null ? scheme.scheme : null;
        return calendar;
    }

    public int getCurYear() {
        return today.year;
    }

    public int getCurMonth() {
        return today.month;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates != null ? schemeDates : new HashMap<>();
        selected = day(selected.year, selected.month, selected.day);
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    /**
     * Any year is accepted and rolled over by java.util.Calendar, whereas the library keeps the
     * shown month inside the year range it holds.
     */
    private void showMonth(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        shownYear = calendar.get(java.util.Calendar.YEAR);
        shownMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        invalidate();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    /** Date at grid cell index (0 is the Sunday on or before the 1st of the shown month). */
    private Calendar cell(int index) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(shownYear, shownMonth - 1, 1);
        calendar.add(java.util.Calendar.DATE, index - (calendar.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        return day(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private void onTap(float x, float y) {
        int row = (int) ((y - rowHeight * 0.6f) / rowHeight);
        if (y < rowHeight * 0.6f || row > 5) {
            return;
        }
        int column = Math.min(6, (int) (x / (getWidth() / 7f)));
        selected = cell(row * 7 + column);
        if (selected.year != shownYear || selected.month != shownMonth) {
            showMonth(selected.year, selected.month);
        }
        invalidate();
        if (onCalendarSelectListener != null) {
            // Only a tap reaches this call, so isClick is always true in this stub, while the
            // library also reports the day it selects on a month turn, with isClick false.
            onCalendarSelectListener.onCalendarSelect(selected, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight * 6.6f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float headerHeight = rowHeight * 0.6f;
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(13 * density);
        paint.setColor(0xFF888888);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cellWidth * (i + 0.5f), headerHeight * 0.7f, paint);
        }
        for (int i = 0; i < 42; i++) {
            Calendar date = cell(i);
            float cx = cellWidth * (i % 7 + 0.5f);
            float top = headerHeight + rowHeight * (i / 7);
            boolean isSelected = date.year == selected.year && date.month == selected.month && date.day == selected.day;
            if (isSelected) {
                paint.setColor(0xFF3F7CFF);
                canvas.drawCircle(cx, top + rowHeight / 2, Math.min(cellWidth, rowHeight) * 0.42f, paint);
            }
            boolean inMonth = date.month == shownMonth;
            paint.setTextSize(16 * density);
            paint.setColor(isSelected ? 0xFFFFFFFF : date.isCurrentDay ? 0xFF3F7CFF : inMonth ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(date.day), cx, top + rowHeight * 0.5f, paint);
            if (date.scheme != null) {
                paint.setTextSize(10 * density);
                paint.setColor(isSelected ? 0xFFFFFFFF : 0xFFFF5A5A);
                canvas.drawText(date.scheme, cx, top + rowHeight * 0.8f, paint);
            }
        }
    }
}
