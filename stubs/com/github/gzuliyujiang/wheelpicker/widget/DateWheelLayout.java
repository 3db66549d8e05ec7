// Stand-in for AndroidPicker wheelpicker (com.github.gzuliyujiang.wheelpicker): not served by any registry; only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Year, month and day wheels linked to a date range. The fields j, k, l (selected year, month,
 * day) and m (the listener) keep the names the app reads them by.
 */
public class DateWheelLayout extends LinearLayout {
    public int j;
    public int k;
    public int l;
    public OnDateSelectedListener m;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Paint curtainPaint = new Paint();
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter dateFormatter;
    private CharSequence yearLabel = "";
    private CharSequence monthLabel = "";
    private CharSequence dayLabel = "";
    private boolean curtainEnabled = true;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        curtainPaint.setColor(0x1A000000);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(0, newVal));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(1, newVal));
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(2, newVal));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        setRange(DateEntity.target(year - 50, 1, 1), DateEntity.target(year + 50, 12, 31), DateEntity.today());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * 0 year-month-day, 1 year-month, 2 month-day.
     */
    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 2 ? View.GONE : View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel = year == null ? "" : year;
        monthLabel = month == null ? "" : month;
        dayLabel = day == null ? "" : day;
        refill();
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        refill();
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue != null ? startValue : DateEntity.target(1900, 1, 1);
        this.endValue = endValue != null ? endValue : DateEntity.target(2100, 12, 31);
        DateEntity value = defaultValue != null ? defaultValue : DateEntity.today();
        j = value.year;
        k = value.month;
        l = value.day;
        refill();
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        invalidate();
    }

    /**
     * Whether a change of year or month moves the wheels after it back to their first value.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.m = onDateSelectedListener;
    }

    private void onWheelChanged(int wheel, int index) {
        if (wheel == 0) {
            j = minYear() + index;
            if (resetWhenLinkage) {
                k = 0;
                l = 0;
            }
        } else if (wheel == 1) {
            k = minMonth() + index;
            if (resetWhenLinkage) {
                l = 0;
            }
        } else {
            l = minDay() + index;
        }
        refill();
        if (m != null) {
            m.onDateSelected(j, k, l);
        }
    }

    /** Clamps the selection to the range and rebuilds the three wheels from it. */
    private void refill() {
        j = Math.max(minYear(), Math.min(endValue.year, j));
        k = Math.max(minMonth(), Math.min(maxMonth(), k));
        l = Math.max(minDay(), Math.min(maxDay(), l));
        fill(yearWheel, minYear(), endValue.year, j, 0);
        fill(monthWheel, minMonth(), maxMonth(), k, 1);
        fill(dayWheel, minDay(), maxDay(), l, 2);
    }

    private void fill(NumberPicker wheel, int from, int to, int selected, int kind) {
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) {
            int value = from + i;
            String text;
            if (dateFormatter == null) {
                text = String.valueOf(value);
            } else if (kind == 0) {
                text = dateFormatter.formatYear(value);
            } else if (kind == 1) {
                text = dateFormatter.formatMonth(value);
            } else {
                text = dateFormatter.formatDay(value);
            }
            // Here each label is appended to the text of every item. The library shows the labels
            // as separate text beside the wheels.
            texts[i] = text + (kind == 0 ? yearLabel : kind == 1 ? monthLabel : dayLabel);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected - from);
    }

    private int minYear() {
        return startValue.year;
    }

    private int minMonth() {
        return j == startValue.year ? startValue.month : 1;
    }

    private int maxMonth() {
        return j == endValue.year ? endValue.month : 12;
    }

    private int minDay() {
        return j == startValue.year && k == startValue.month ? startValue.day : 1;
    }

    private int maxDay() {
        if (j == endValue.year && k == endValue.month) {
            return endValue.day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(j, k - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The curtain is a band behind the middle row, the one holding the selection.
        if (curtainEnabled) {
            // The band covers the middle third of the whole layout. It lines up with the selected
            // row only while each NumberPicker shows three rows and fills the layout's height. The
            // library draws the curtain inside each wheel, behind that wheel's selected item.
            float rowHeight = getHeight() / 3f;
            canvas.drawRect(0, rowHeight, getWidth(), rowHeight * 2, curtainPaint);
        }
        super.dispatchDraw(canvas);
    }
}
