// Stand-in for Glide's ResourceEncoder (renamed package request): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package request;

import java.io.File;
import load.Options;

public interface ResourceEncoder {
    boolean encodeGifToFile(Object resource, File file, Options options);

    int getEncodeVersion(Options options);
}
