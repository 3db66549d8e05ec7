// Stand-in for Glide's ResourceEncoder (renamed package request): not served by any registry; only the members this app calls.
package request;

import java.io.File;
import load.Options;

public interface ResourceEncoder {
    boolean encodeGifToFile(Object resource, File file, Options options);

    int getEncodeVersion(Options options);
}
