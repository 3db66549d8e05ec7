package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the MediaStore thumbnail rows of one media uri.
 */
public interface ThumbnailQuery {
    Cursor query(Uri uri);
}
