/*
 * Holds one long timestamp value, fixed at construction time.
 */
package app.ads;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long value) {
        this.timestamp = value;
    }
}
