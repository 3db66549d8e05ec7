/*
 * Holds a single File reference, set once in the constructor.
 */
package app.ads;

import java.io.File;

public final class CachedFileHolder {
    public final File file;

    public CachedFileHolder(File file) {
        this.file = file;
    }
}
