// Stand-in for Glide's BitmapPool (renamed package bitmap): not served by any registry; only the members this app calls.
package bitmap;

/** Where recycled bitmaps are kept for reuse. */
public interface BitmapPool {
}
