/*
 * Immutable holder that groups the inputs of a thumbnail lookup: a list, the ThumbnailQuery that
 * finds rows, an ArrayPool and a ContentResolver. It only stores them and has no behavior.
 */
package app.thumbnail;

import android.content.ContentResolver;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ThumbnailRequest {
    public final ArrayPool cacheKey;
    public final ThumbnailQuery query;
    public final ContentResolver resolver;
    public final List items;

    public ThumbnailRequest(List list, ThumbnailQuery thumbnailQuery, ArrayPool cacheKey, ContentResolver contentResolver) {
        this.query = thumbnailQuery;
        this.cacheKey = cacheKey;
        this.resolver = contentResolver;
        this.items = list;
    }
}
