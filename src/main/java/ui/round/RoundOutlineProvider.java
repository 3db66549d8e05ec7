/*
 * Builds a view's outline from RoundDelegate settings. The corner radius is first clamped to half
 * the shorter side. In simple mode, the rounded rect is then shifted or enlarged so that the
 * corners on the hidden side lie outside the view. Otherwise, the delegate's insets, optional
 * padding and shadow alpha shape a plain or rounded rect. A zero width or height returns without
 * setting the outline.
 */
package ui.round;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
   public final RoundDelegate delegate;

   public RoundOutlineProvider(RoundDelegate delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      int width = view.getWidth();
      int height = view.getHeight();
      if (width != 0 && height != 0) {
         RoundDelegate roundDelegate = this.delegate;
         float radius = roundDelegate.getCornerRadius();
         float shortSide = (float)Math.min(width, height);
         float usedRadius = radius;
         // the radius is at most half of the shorter side
         if (radius * 2.0F > shortSide) {
            // For example, radius 40 on a 200x60 view is clamped to 30.
            usedRadius = shortSide / 2.0F;
         }

         if (roundDelegate.simpleOutline) {
            int side = roundDelegate.hideRadiusSide;
            int left;
            int top;
            // push the rect past the hidden side by the radius so those corners fall outside
            if (side == 4) {
               left = (int)(0.0F - usedRadius);
               top = 0;
            } else if (side == 1) {
               top = (int)(0.0F - usedRadius);
               left = 0;
            } else {
               // For example, side 2 with width 100 and radius 20 makes the rect run to 120, so
               // the right corners lie past the view's right edge.
               if (side == 2) {
                  width = (int)((float)width + usedRadius);
               } else if (side == 3) {
                  height = (int)((float)height + usedRadius);
               }

               left = 0;
               top = 0;
            }

            outline.setRoundRect(left, top, width, height, usedRadius);
         } else {
            int top = roundDelegate.outlineInsetTop;
            // Math.max keeps the rect at least one pixel tall. For example, height 10 with top
            // inset 8 and bottom inset 6 gives top 8 and bottom 9 instead of 4.
            int bottom = Math.max(top + 1, height - roundDelegate.outlineInsetBottom);
            int left = roundDelegate.outlineInsetLeft;
            int right = width - roundDelegate.outlineInsetRight;
            if (roundDelegate.outlineExcludePadding) {
               left = view.getPaddingLeft() + left;
               top = view.getPaddingTop() + top;
               // Padding can also collapse the rect, so the width and height are again kept at one
               // pixel or more.
               right = Math.max(left + 1, right - view.getPaddingRight());
               bottom = Math.max(top + 1, bottom - view.getPaddingBottom());
            }

            float shadowAlpha = roundDelegate.shadowAlpha;
            float alpha;
            // With no elevation the outline alpha is 1. Otherwise shadowAlpha scales how dark the
            // shadow cast by the outline looks.
            if (roundDelegate.shadowElevation == 0) {
               alpha = 1.0F;
            } else {
               alpha = shadowAlpha;
            }

            outline.setAlpha(alpha);
            if (usedRadius <= 0.0F) {
               outline.setRect(left, top, right, bottom);
            } else {
               outline.setRoundRect(left, top, right, bottom, usedRadius);
            }
         }

      }
   }
}
