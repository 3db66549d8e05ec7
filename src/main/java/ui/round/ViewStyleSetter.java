/*
 * Style setters shared by styled views such as RoundLayout: border color and per-edge separator
 * alpha.
 */
package ui.round;

public interface ViewStyleSetter {
   void setBorderColor(int color);

   void setBottomSeparatorAlpha(int alpha);

   void setLeftSeparatorAlpha(int alpha);

   void setRightSeparatorAlpha(int alpha);

   void setTopSeparatorAlpha(int alpha);
}
