/*
 * Index into a list. hasNext is true while index is below the list's size, and throws
 * NullPointerException if list is null.
 */
package flexbox.layout;

import java.util.List;

public final class ListCursor {
   public List list;
   public int index;

   public final boolean hasNext() {
      int position = this.index;
      List items = this.list;
      if (position < items.size()) {
         return true;
      } else {
         return false;
      }
   }
}
