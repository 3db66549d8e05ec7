/*
 * Plain holder pairing read and write indexes with a Vector.
 */
package app.core;

import java.util.Vector;

public final class BufferHolder {

    public int readIndex;
    public int writeIndex;
    public Vector items;
}
