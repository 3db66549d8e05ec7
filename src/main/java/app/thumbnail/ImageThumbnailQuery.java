/*
 * Finds the file path of an image's thumbnail through MediaStore. query takes the last path
 * segment of the given Uri as the image id and selects the _data column of thumbnail rows with
 * kind 1 for that image_id.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailQuery implements ThumbnailQuery {
    public static final String[] projection = {"_data"};
    public final ContentResolver resolver;

    public ImageThumbnailQuery(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public Cursor query(Uri uri) {
        String[] selectionArgs = {uri.getLastPathSegment()};
        ContentResolver contentResolver = this.resolver;
        Uri contentUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        return contentResolver.query(contentUri, projection, "kind = 1 AND image_id = ?", selectionArgs, null);
    }
}
