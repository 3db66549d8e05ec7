// Stand-in for Glide's ResourceTranscoder (renamed package transcode): not served by any registry; only the members this app calls.
package transcode;

import engine.BackupAppLoader;
import load.Options;

public interface ResourceTranscoder {
    BackupAppLoader transcodeGifBuffer(BackupAppLoader resource, Options options);
}
