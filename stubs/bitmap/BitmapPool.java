// Stand-in for Glide's BitmapPool (renamed package bitmap): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package bitmap;

/** Where recycled bitmaps are kept for reuse. */
public interface BitmapPool {
}
