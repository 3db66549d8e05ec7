// Stand-in for Glide's bitmap target (renamed package request): not served by any registry; only the members this app calls.
package request;

import android.graphics.Bitmap;
import bitmap.BitmapPool;

public interface BitmapTarget {
    void onBitmapReady(Bitmap bitmap, BitmapPool pool);
}
