/*
 * Holds the anchor that a FlexboxLayoutManager lays out from: position, flex-line index, pixel
 * coordinate, direction and validity flags. resetState clears it to sentinel values and recomputes
 * layoutFromEnd from the manager's fields. setCoordinateFromPadding then sets coordinate to a
 * padded edge.
 */
package flexbox.layout;

import com.google.android.flexbox.FlexboxLayoutManager;


public final class AnchorInfo {
   public int position;
   public int flexLinePosition;
   public int coordinate;
   public boolean layoutFromEnd;
   public boolean valid;
   public boolean assignedFromSavedState;
   public final FlexboxLayoutManager layoutManager;
   /**
    * Starts at 0 and is not touched by resetState, so its value survives resets.
    */
   public int perpendicularCoordinate;

   public AnchorInfo(FlexboxLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
      this.perpendicularCoordinate = 0;
   }

   /**
    * An end anchor always takes getEndAfterPadding. A start anchor takes getStartAfterPadding,
    * except when p() is false and f is set; then it takes width minus start padding. For example,
    * width 1080 and start-after-padding 24 give 1056.
    */
   public static void setCoordinateFromPadding(AnchorInfo anchor) {
      FlexboxLayoutManager manager = anchor.layoutManager;
      int coordinate;
      boolean fromEnd;
      if (!manager.p() && manager.f) {
         fromEnd = anchor.layoutFromEnd;
         if (fromEnd) {
            coordinate = manager.n.getEndAfterPadding();
         } else {
            // start is measured from the right edge of the layout here
            coordinate = manager.getWidth() - manager.n.getStartAfterPadding();
         }

         anchor.coordinate = coordinate;
      } else {
         fromEnd = anchor.layoutFromEnd;
         if (fromEnd) {
            coordinate = manager.n.getEndAfterPadding();
         } else {
            coordinate = manager.n.getStartAfterPadding();
         }

         anchor.coordinate = coordinate;
      }
   }

   public static void resetState(AnchorInfo anchor) {
      // Sentinels: -1 for position and line, and Integer.MIN_VALUE for coordinate.
      anchor.position = -1;
      anchor.flexLinePosition = -1;
      anchor.coordinate = Integer.MIN_VALUE;
      anchor.valid = false;
      anchor.assignedFromSavedState = false;
      FlexboxLayoutManager manager = anchor.layoutManager;
      // When c is 0, the value comes from b: it must equal 1 if p() is true, or 3 otherwise. For
      // any other c, only 2 gives true. For example, p() false, c 0 and b 3 give true.
      if (manager.p()) {
         int mode = manager.c;
         if (mode == 0) {
            anchor.layoutFromEnd = manager.b == 1;
         } else {
            anchor.layoutFromEnd = mode == 2;
         }
      } else {
         int mode = manager.c;
         if (mode == 0) {
            anchor.layoutFromEnd = manager.b == 3;
         } else {
            anchor.layoutFromEnd = mode == 2;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnchorInfo{mPosition=");
      builder.append(this.position);
      builder.append(", mFlexLinePosition=");
      builder.append(this.flexLinePosition);
      builder.append(", mCoordinate=");
      builder.append(this.coordinate);
      builder.append(", mPerpendicularCoordinate=");
      builder.append(this.perpendicularCoordinate);
      builder.append(", mLayoutFromEnd=");
      builder.append(this.layoutFromEnd);
      builder.append(", mValid=");
      builder.append(this.valid);
      builder.append(", mAssignedFromSavedState=");
      return builder.append(this.assignedFromSavedState).append('}').toString();
   }
}
