/*
 * Mutable record of layout progress read and written by the flexbox layout code; apart from its
 * fields it has only toString.
 */
package flexbox.layout;


public final class LayoutState {
   public int available;
   public boolean unbounded;
   public int flexLinePosition;
   public int position;
   public int offset;
   public int scrollingOffset;
   public int lastScrollDelta;
   public int itemDirection;
   public int layoutDirection;
   public boolean recycleEnabled;

   /**
    * Prints all eight int fields in declaration order. The booleans unbounded and recycleEnabled
    * are left out.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
      builder.append(this.available);
      builder.append(", mFlexLinePosition=");
      builder.append(this.flexLinePosition);
      builder.append(", mPosition=");
      builder.append(this.position);
      builder.append(", mOffset=");
      builder.append(this.offset);
      builder.append(", mScrollingOffset=");
      builder.append(this.scrollingOffset);
      builder.append(", mLastScrollDelta=");
      builder.append(this.lastScrollDelta);
      builder.append(", mItemDirection=");
      builder.append(this.itemDirection);
      builder.append(", mLayoutDirection=");
      return builder.append(this.layoutDirection).append('}').toString();
   }
}
