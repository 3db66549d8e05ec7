/*
 * Mutable holder pairing raw bytes with their content type string.
 */
package app.core;

public final class RawPayload {

    public byte[] data;
    public String contentType;
}
