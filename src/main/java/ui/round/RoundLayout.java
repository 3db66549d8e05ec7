/*
 * Layout whose rounded corners, border, edge dividers and shadow settings all live in a
 * RoundDelegate. Most setters only store a value there and repaint. dispatchDraw draws the
 * children first, then separators and the border over them. onMeasure lets the delegate adjust the
 * specs before and after measuring. The shadow setters update the delegate, then apply elevation
 * and colors to the view held by its viewRef.
 */
package ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import widget.BaseLayout;

public class RoundLayout extends BaseLayout implements ViewStyleSetter {
   /**
    * Every method reads or writes this, so it must be set before the first measure, draw or setter
    * call.
    */
   public RoundDelegate delegate;

   public RoundLayout(Context context) {
      super(context);
   }

   public RoundLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      // Separators and border are drawn after the children so they paint over child content.
      super.dispatchDraw(canvas);
      this.delegate.drawSeparators(canvas, this.getWidth(), this.getHeight());
      this.delegate.drawBorder(canvas);
   }

   public int getHideRadiusSide() {
      return this.delegate.hideRadiusSide;
   }

   public int getRadius() {
      return this.delegate.radius;
   }

   public float getShadowAlpha() {
      return this.delegate.shadowAlpha;
   }

   public int getShadowColor() {
      return this.delegate.shadowColor;
   }

   public int getShadowElevation() {
      return this.delegate.shadowElevation;
   }

   @Override
   public void onMeasure(int widthSpec, int heightSpec) {
      int adjustedWidth = this.delegate.adjustWidthSpec(widthSpec);
      int adjustedHeight = this.delegate.adjustHeightSpec(heightSpec);
      super.onMeasure(adjustedWidth, adjustedHeight);
      // The delegate gets the adjusted spec and the measured size from the first pass and returns
      // a possibly different spec.
      int minWidth = this.delegate.resolveMinWidthSpec(adjustedWidth, this.getMeasuredWidth());
      int minHeight = this.delegate.resolveMinHeightSpec(adjustedHeight, this.getMeasuredHeight());
      // measure again when the minimum size changed the specs
      if (adjustedWidth != minWidth || adjustedHeight != minHeight) {
         super.onMeasure(minWidth, minHeight);
      }

   }

   /**
    * The delegate field is written directly, so invalidate() is needed for the next draw to use
    * the new value.
    */
   @Override
   public void setBorderColor(@ColorInt int color) {
      this.delegate.borderColor = color;
      this.invalidate();
   }

   public void setBorderWidth(int width) {
      this.delegate.borderWidth = width;
      this.invalidate();
   }

   public void setBottomDividerAlpha(int alpha) {
      this.delegate.bottomDividerAlpha = alpha;
      this.invalidate();
   }

   /**
    * The separator setters go through delegate methods, while the divider setters write delegate
    * fields and invalidate here.
    */
   @Override
   public final void setBottomSeparatorAlpha(int alpha) {
      this.delegate.setBottomSeparatorAlpha(alpha);
   }

   public void setHideRadiusSide(int side) {
      this.delegate.setHideRadiusSide(side);
   }

   public void setLeftDividerAlpha(int alpha) {
      this.delegate.leftDividerAlpha = alpha;
      this.invalidate();
   }

   @Override
   public final void setLeftSeparatorAlpha(int alpha) {
      this.delegate.setLeftSeparatorAlpha(alpha);
   }

   public void setOuterNormalColor(int color) {
      this.delegate.setOuterNormalColor(color);
   }

   public void setOutlineExcludePadding(boolean exclude) {
      this.delegate.setOutlineExcludePadding(exclude);
   }

   public void setRadius(int radius) {
      this.delegate.setRadius(radius);
   }

   public void setRightDividerAlpha(int alpha) {
      this.delegate.rightDividerAlpha = alpha;
      this.invalidate();
   }

   @Override
   public final void setRightSeparatorAlpha(int alpha) {
      this.delegate.setRightSeparatorAlpha(alpha);
   }

   public void setShadowAlpha(float alpha) {
      this.delegate.setShadowAlpha(alpha);
   }

   public void setShadowColor(int color) {
      RoundDelegate roundDelegate = this.delegate;
      // Setting an unchanged color returns at once without touching the view.
      if (roundDelegate.shadowColor != color) {
         roundDelegate.shadowColor = color;
         // Outline shadow colors exist only from API 28. On older devices the color is stored but
         // not applied.
         if (Build.VERSION.SDK_INT >= 28) {
            View view = (View)roundDelegate.viewRef.get();
            // When viewRef yields no view, only the stored value changes.
            if (view != null) {
               view.setOutlineAmbientShadowColor(color);
               view.setOutlineSpotShadowColor(color);
            }
         }
      }

   }

   public void setShadowElevation(int elevation) {
      RoundDelegate roundDelegate = this.delegate;
      if (roundDelegate.shadowElevation != elevation) {
         roundDelegate.shadowElevation = elevation;
         View view = (View)roundDelegate.viewRef.get();
         if (view != null) {
            // Both branches set the stored value as pixels; for example, 8 becomes an elevation of
            // 8.0F.
            int current = roundDelegate.shadowElevation;
            if (current == 0) {
               view.setElevation(0.0F);
            } else {
               view.setElevation((float)current);
            }

            // Makes the view rebuild its outline from its outline provider, so outline values that
            // depend on elevation are recomputed.
            view.invalidateOutline();
         }
      }

   }

   public void setShowBorderOnlyBeforeL(boolean show) {
      RoundDelegate roundDelegate = this.delegate;
      roundDelegate.showBorderOnlyBeforeL = show;
      // The border is refreshed before invalidate so that the repaint sees the new flag.
      roundDelegate.refreshBorder();
      this.invalidate();
   }

   public void setTopDividerAlpha(int alpha) {
      this.delegate.topDividerAlpha = alpha;
      this.invalidate();
   }

   @Override
   public final void setTopSeparatorAlpha(int alpha) {
      this.delegate.setTopSeparatorAlpha(alpha);
   }
}
