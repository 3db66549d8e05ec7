/*
 * Draws a vertical letter index on the right edge, with a bulge and a round bubble that slide in
 * while the user drags, and passes letter changes to a listener. onMeasure derives letterHeight
 * and centerX from the view size. dispatchTouchEvent maps the touch Y to a letter index, updates
 * touchY and touchedIndex, and animates ratio between 0 and 1 through animateTo. onDraw reads all
 * of this shared state, so every field it uses must be set before the first draw.
 */
package ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.cskskj.khide.R;
import com.ralterix.hidden.ui.AddApplicationActivity;

import java.util.Arrays;

import app.dialog3.PrivacyDialogs;
import app.ui.actions.AppSelectionListener;

public final class SideBarView extends View {
    public static final int DEFAULT_INDEX = 0;

    public final int backgroundColor;
    public final float bubbleScale;
    public final int bubbleRadius;
    public final int circleRadius;
    public final int arrowWidth;
    public final int normalColor;
    public final int selectedColor;
    public final int textColor;
    public final int topPadding;

    /**
     * Highlighted whenever no finger is on the bar; values outside the letters array are drawn at
     * index 0's position with letter 0.
     */
    public int selectedLetterIndex;
    public float centerX;
    public float bubbleX;
    public int letterHeight;
    /**
     * The last touch Y in pixels; it centres the bulge, the bubble and the floating letter.
     */
    public int touchY;
    /**
     * 0 means the bubble is hidden and 1 means it is fully out; it scales the bulge depth and the
     * bubble's position.
     */
    public float ratio;

    public int viewWidth;
    public int viewHeight;

    public int previousIndex;
    public int currentIndex;
    /**
     * -1 means no letter is under the finger; previousIndex holds its old value, so a move event
     * reports only real changes.
     */
    public int touchedIndex;

    /**
     * onMeasure divides by this array's length, so it must not be empty.
     */
    public String[] letters;

    public final Paint bgPaint;
    public final Paint textPaint;
    public final Paint circlePaint;
    public final Path arrowPath;
    public final Path circleClipPath;

    public ValueAnimator mRatioAnimator;
    public LetterChangeListener letterChangeListener;

    /**
     * Reuses a single lazily created animator. It cancels any running animation and swaps in one
     * fresh SideBarRatioListener, so updates never stack. Callers pass the current ratio first, so
     * a reversed gesture continues from where the bubble is.
     */
    public final void animateTo(float... fArr) {
        if (mRatioAnimator == null) {
            mRatioAnimator = new ValueAnimator();
        }
        ValueAnimator mRatioAnimator = this.mRatioAnimator;
        mRatioAnimator.cancel();
        ValueAnimator mRatioAnimator2 = this.mRatioAnimator;
        mRatioAnimator2.setFloatValues(Arrays.copyOf(fArr, fArr.length));
        ValueAnimator mRatioAnimator3 = this.mRatioAnimator;
        mRatioAnimator3.removeAllUpdateListeners();
        mRatioAnimator3.addUpdateListener(new SideBarRatioListener(this));
        ValueAnimator mRatioAnimator4 = this.mRatioAnimator;
        mRatioAnimator4.start();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        float y = motionEvent.getY();
        float x = motionEvent.getX();
        previousIndex = touchedIndex;
        float f = viewHeight;
        float length = letters.length;
        // The letter under Y is found by truncation: y 300 in a 600 px view with 26 letters gives
        // 13. A slightly negative y truncates toward 0 and gives 0.
        currentIndex = (int) ((y / f) * length);
        int action = motionEvent.getAction();
        if (action != 0) {
            // Action 1 is UP and 3 is CANCEL: the bubble slides back and the touched letter is
            // cleared.
            if (action == 1 || action == 3) {
                animateTo(this.ratio, 0.0f);
                touchedIndex = -1;
            } else if (action == 2) {
                touchY = (int) y;
                int i3 = previousIndex;
                int i4 = currentIndex;
                // The listener fires only when the index changes and lies inside the array, and
                // the listener must be an AppSelectionListener because of the cast.
                if (i3 != i4 && i4 >= 0 && i4 < letters.length) {
                    touchedIndex = i4;
                    LetterChangeListener letterChangeListener = this.letterChangeListener;
                    if (letterChangeListener != null) {
                        String str = letters[currentIndex];
                        ((AppSelectionListener) letterChangeListener).onSelect(str);
                    }
                }
                invalidate();
            }
            return true;
        }
        // Touches outside the bar area are not handled
        if (x < viewWidth - (arrowWidth * 2)) {
            return false;
        }
        touchY = (int) y;
        // Starts sliding the bubble out from wherever ratio currently stands.
        animateTo(this.ratio, 1.0f);
        return true;
    }

    public final ValueAnimator getMRatioAnimator() {
        return mRatioAnimator;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A pill centred on centerX, 2 × bubbleScale × bubbleRadius wide and inset half a radius
        // at the top and bottom, is filled and then outlined in normalColor.
        RectF rectF = new RectF();
        float f = bubbleRadius;
        float f3 = bubbleScale;
        float f4 = this.centerX;
        rectF.left = f4 - (f3 * f);
        rectF.right = f4 + (f3 * f);
        float f5 = 0.5f * f;
        rectF.top = f5;
        rectF.bottom = viewHeight - f5;

        Paint paint = bgPaint;
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, f, f, bgPaint);
        bgPaint.reset();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(normalColor);
        bgPaint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, f, f, bgPaint);

        String[] strArr = letters;
        int length = strArr.length;
        for (int i3 = 0; i3 < length; i3++) {
            bgPaint.reset();
            bgPaint.setColor(normalColor);
            bgPaint.setAntiAlias(true);
            bgPaint.setTextSize(f);
            bgPaint.setTextAlign(Paint.Align.CENTER);
            float f6 = topPadding * 2.0f;
            // Baselines sit at 2 × topPadding plus index × letterHeight; with topPadding 30 and
            // letterHeight 40, letter 2 sits at 140. The touched letter is skipped because it is
            // drawn at the finger instead.
            float f7 = (letterHeight * i3) + f6;
            if (i3 != touchedIndex) {
                canvas.drawText(strArr[i3], centerX, f7, bgPaint);
            }
        }

        // With no touch, a rounded rect from one radius above the baseline to 0.3 radius below,
        // half-width radius / 1.5, marks selectedLetterIndex in selectedColor.
        if (touchedIndex == -1) {
            int size = strArr.length;
            int i4 = selectedLetterIndex;
            float f8 = (i4 < 0 || i4 >= size) ? topPadding * 2.0f : (i4 * letterHeight) + (topPadding * 2.0f);
            RectF rectF2 = new RectF();
            float f9 = f / 1.5f;
            rectF2.left = centerX - f9;
            rectF2.right = centerX + f9;
            rectF2.top = f8 - f;
            rectF2.bottom = (0.3f * f) + f8;

            bgPaint.setStyle(Paint.Style.FILL);
            bgPaint.setColor(selectedColor);
            bgPaint.setAntiAlias(true);
            canvas.drawRoundRect(rectF2, f, f, bgPaint);
            bgPaint.reset();
            bgPaint.setColor(textColor);
            bgPaint.setTextSize(f);
            bgPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(strArr[(i4 < 0 || i4 >= size) ? 0 : i4], centerX, f8, bgPaint);
        }

        // Bulge that follows the touch position, scaled by the animation ratio
        Path path = arrowPath;
        path.reset();
        float f10 = viewWidth;
        float f11 = touchY;
        int i5 = arrowWidth;
        float arrowSize = i5;
        // The path starts at the right edge 3 × arrowWidth above touchY and curves inward to a
        // depth of 2 × arrowWidth × ratio (sin of a right angle is 1) at touchY. It returns to the
        // edge arrowWidth below the lower control point. At ratio 0 every x equals viewWidth, so
        // the bulge collapses into the edge.
        path.moveTo(f10, f11 - (3 * arrowSize));
        int i6 = touchY - (i5 * 2);
        double d3 = i5;
        double cos = Math.cos(0.7853981633974483) * d3;
        float f12 = this.ratio;
        int i7 = (int) (i6 + (Math.cos(0.7853981633974483) * d3));
        float endX = (int) (viewWidth - (cos * f12));
        path.quadTo(viewWidth, i6, endX, i7);
        int sin = (int) (viewWidth - (Math.sin(1.5707963267948966) * (2.0f * arrowSize) * this.ratio));
        int i8 = (i5 * 2) + touchY;
        path.quadTo(sin, touchY, endX, (int) (i8 - (Math.cos(0.7853981633974483) * d3)));
        path.quadTo(viewWidth, i8, viewWidth, arrowSize + i8);
        path.close();

        canvas.drawPath(path, circlePaint);
        // bubbleX runs from viewWidth + circleRadius, just past the right edge, at ratio 0 to
        // viewWidth − 2 × circleRadius − 3 × arrowWidth at ratio 1.
        bubbleX = (viewWidth + circleRadius) - (((circleRadius * 3) + (i5 * 3)) * this.ratio);

        Path path2 = circleClipPath;
        path2.reset();
        path2.addCircle(bubbleX, touchY, circleRadius, Path.Direction.CW);
        // The bubble circle is drawn with the bulge area subtracted from it.
        path2.op(path, Path.Op.DIFFERENCE);
        path2.close();
        canvas.drawPath(path2, circlePaint);

        if (touchedIndex != -1) {
            bgPaint.reset();
            bgPaint.setColor(textColor);
            bgPaint.setTextSize(f);
            bgPaint.setTextAlign(Paint.Align.CENTER);
            // The touched letter follows the finger inside the bar, shifted down by half the font
            // height so it is centred vertically on touchY.
            canvas.drawText(strArr[touchedIndex], centerX, touchY + (Math.abs((-bgPaint.getFontMetrics().bottom) - bgPaint.getFontMetrics().top) / 2), bgPaint);
            // A larger copy in textPaint appears inside the bubble only while the bubble is at
            // least partly out.
            if (this.ratio > 0.0f) {
                String str = strArr[touchedIndex];
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                canvas.drawText(str, bubbleX, touchY + (Math.abs((-fontMetrics.bottom) - fontMetrics.top) / 2), textPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // viewHeight comes from the height spec's size rather than the measured height.
        // letterHeight uses integer division, so 800 − 30 = 770 over 26 letters gives 29. centerX
        // lies 1.5 radii left of the right edge.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        viewWidth = measuredWidth;
        letterHeight = (viewHeight - topPadding) / letters.length;
        centerX = measuredWidth - (bubbleRadius * 1.5f);
    }

    public final void setMRatioAnimator(ValueAnimator valueAnimator) {
        mRatioAnimator = valueAnimator;
    }

    public final void setOnLetterChangeListener(LetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    /**
     * No bounds check is made here; onDraw falls back to index 0 for values out of range.
     */
    public final void setSelectLetter(int i) {
        selectedLetterIndex = i;
        invalidate();
    }

    public SideBarView(AddApplicationActivity addApplicationActivity, String[] strArr) {
        super(addApplicationActivity,null);

        String[] stringArray = getResources().getStringArray(R.array.SideBarLetters);
        letters = stringArray;

        bgPaint = new Paint();
        textPaint = new Paint();
        circlePaint = new Paint();
        arrowPath = new Path();
        circleClipPath = new Path();

        Context context = getContext();
        // 10 sp converted to pixels and rounded; it serves as the pill radius and as the bar's
        // letter text size.
        bubbleRadius = (int) ((context.getResources().getDisplayMetrics().scaledDensity * 10.0f) + 0.5f);

        Context context2 = getContext();
        // 40 sp in pixels, used as the text size of the letter inside the bubble.
        int scaledDensity = (int) (40 * context2.getResources().getDisplayMetrics().scaledDensity + 0.5f);

        arrowWidth = PrivacyDialogs.dpToPx(20);
        circleRadius = PrivacyDialogs.dpToPx(32);

        // Each colour falls back to opaque black (-16777216) if parsing throws.
        int color = -16777216;
        try {
            color = Color.parseColor("#336EF5");
        } catch (Exception unused) {
        }
        selectedColor = color;

        int color2 = -16777216;
        try {
            color2 = Color.parseColor("#999999");
        } catch (Exception unused2) {
        }
        normalColor = color2;

        int color3 = -16777216;
        try {
            color3 = Color.parseColor("#FFFFFF");
        } catch (Exception unused3) {
        }
        textColor = color3;

        int color4 = -16777216;
        try {
            color4 = Color.parseColor("#FFFFFF");
        } catch (Exception unused4) {
        }
        backgroundColor = color4;

        bubbleScale = 1.0f;
        topPadding = PrivacyDialogs.dpToPx(10);

        circlePaint.setAntiAlias(true);
        Paint.Style style = Paint.Style.FILL;
        circlePaint.setStyle(style);
        circlePaint.setColor(selectedColor);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStyle(style);
        textPaint.setTextSize(scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Starting at -1 means the first draw shows the selected-letter highlight rather than a
        // touched letter.
        touchedIndex = -1;
        // The caller's array replaces the resource letters loaded above, so it sets both the count
        // and the order used everywhere else.
        letters = strArr;
    }
}
