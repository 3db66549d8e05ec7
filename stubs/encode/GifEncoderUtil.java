// Stand-in for Glide's ByteBufferUtil (renamed package encode): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package encode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public final class GifEncoderUtil {
    /** A reusable temporary byte array. */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private GifEncoderUtil() {
    }

    /** Writes the buffer's bytes, from position 0 to its limit, to file. */
    public static void encode(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer source = buffer.duplicate();
        source.position(0);
        try (FileOutputStream out = new FileOutputStream(file); FileChannel channel = out.getChannel()) {
            channel.write(source);
            channel.force(false);
        }
    }
}
