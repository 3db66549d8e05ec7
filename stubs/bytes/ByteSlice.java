// Stand-in for Glide's ByteBufferUtil.SafeArray (renamed package bytes): the merged AppRouter implements these under the renamed package and member names, which the served Glide lacks; only the members this app calls.
package bytes;

/** A slice of a backing array: data from offset up to limit. */
public final class ByteSlice {
    public Object data;
    public int offset;
    public int limit;
}
