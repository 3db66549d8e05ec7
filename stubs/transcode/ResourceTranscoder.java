// Stand-in for Glide's ResourceTranscoder (renamed package transcode): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package transcode;

import engine.BackupAppLoader;
import load.Options;

public interface ResourceTranscoder {
    BackupAppLoader transcodeGifBuffer(BackupAppLoader resource, Options options);
}
