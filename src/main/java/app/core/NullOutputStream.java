/*
 * Discards every byte written to it.
 */
package app.core;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(final int b) {
    }
}
