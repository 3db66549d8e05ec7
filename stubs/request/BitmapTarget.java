// Stand-in for Glide's bitmap target (renamed package request): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package request;

import android.graphics.Bitmap;
import bitmap.BitmapPool;

public interface BitmapTarget {
    void onBitmapReady(Bitmap bitmap, BitmapPool pool);
}
