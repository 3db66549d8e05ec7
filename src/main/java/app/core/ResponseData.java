/*
 * Plain holder for one response: success flag, headers, body bytes, content type and redirect URL.
 */
package app.core;

import java.util.Map;

public final class ResponseData {
    public boolean success;
    public Map headers;
    public byte[] data;
    public String contentType;
    public String redirectUrl;
}
