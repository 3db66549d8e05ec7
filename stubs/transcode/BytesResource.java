// Stand-in for Glide's BytesResource (renamed package transcode): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package transcode;

import engine.BackupAppLoader;

/** A byte array as a loaded resource. */
public final class BytesResource implements BackupAppLoader {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
