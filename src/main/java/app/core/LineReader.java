/*
 * Reads US-ASCII text lines from a file stream through an 8192-byte buffer and returns each line
 * without its line feed. readLine first looks for a line feed in the bytes already buffered. If
 * there is none, it copies the rest into a LineBuffer and keeps refilling until one arrives. Reads
 * and close both lock on the stream, and close nulls the buffer, which is the closed marker that
 * readLine checks.
 */
package app.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public static final Charset ASCII = Charset.forName("US-ASCII");
    public final InputStream stream;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            // Throwing null raises a NullPointerException, so a missing charset fails at once.
            throw null;
        } else {
            if (charset.equals(ASCII)) {
                this.stream = fileInputStream;
                this.charset = charset;
                this.buf = new byte[8192];
            } else {
                throw new IllegalArgumentException("Unsupported encoding");
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] buf = this.buf;
            int end;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only when every buffered byte has been consumed; at end of
            // stream an EOFException is thrown instead of returning null.
            if (this.pos >= this.end) {
                end = this.stream.read(buf, 0, buf.length);
                if (end == -1) {
                    throw new EOFException();
                }

                this.pos = 0;
                this.end = end;
            }

            // Line complete within the buffered bytes
            for (int i = this.pos; i != this.end; i++) {
                if (this.buf[i] == 10) {
                    int strEnd = i;
                    // A carriage return just before the line feed is dropped, so "ab\r\ncd\n"
                    // yields "ab" with pos moving to 4, and then "cd".
                    if (i != this.pos && this.buf[i - 1] == 13) {
                        strEnd = i - 1;
                    }

                    String line = new String(this.buf, this.pos, strEnd - this.pos, this.charset.name());
                    this.pos = i + 1;

                    return line;
                }
            }

            // Line continues past the buffer: collect it while refilling
            LineBuffer self = new LineBuffer(this, this.end - this.pos + 80);

            while (true) {
                self.write(this.buf, this.pos, this.end - this.pos);
                // The buffer is marked empty before the read, so if read throws, a later call does
                // not copy the bytes already handed to the LineBuffer a second time.
                this.end = -1;
                buf = this.buf;
                end = this.stream.read(buf, 0, buf.length);
                if (end == -1) {
                    throw new EOFException();
                }

                this.pos = 0;
                this.end = end;

                for (int i = 0; i != this.end; i++) {
                    buf = this.buf;
                    if (buf[i] == 10) {
                        int start = this.pos;
                        if (i != start) {
                            self.write(buf, start, i - start);
                        }

                        this.pos = i + 1;

                        return self.toString();
                    }
                }
            }
        }
    }

    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }

        }
    }
}
