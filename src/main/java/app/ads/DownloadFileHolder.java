/*
 * Holds a single File reference, fixed when the object is constructed.
 */
package app.ads;

import java.io.File;

public final class DownloadFileHolder {
    public final File file;

    public DownloadFileHolder(File file) {
        this.file = file;
    }
}
