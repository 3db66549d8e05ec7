/*
 * Base description of an HTTP request. Subclasses supply the parameters, headers and base URL,
 * while this class holds the timeouts, proxy, retry and HTTPS settings. It also contains helpers
 * to build a query URL and to pull a product name out of a query string.
 */
package app.core;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

public abstract class HttpRequest {
    public String url;
    /**
     * Both timeouts default to 20000.
     */
    public int connectTimeout = 20000;
    public int readTimeout = 20000;

    public boolean useHttps;
    public boolean enabled = true;
    public boolean cacheable;

    public Proxy proxy = null;
    public boolean allowRedirect = false;
    public int maxRetries = 1;
    public int retryDelay = 1;

    public byte[] getBody() {
        return null;
    }

    public abstract Map getParams();

    public abstract Map getHeaders();

    public abstract String getBaseUrl();

    public String getRequestUrl() {
        return this.getBaseUrl();
    }

    public String getContentType() {
        return "";
    }

    public String getReferer() {
        return "";
    }

    /**
     * The parameters are appended only when a non-empty body exists; with a null or empty body, or
     * with null params, baseUrl comes back unchanged. For base "B" and an encoded string "a=1",
     * the result is "B?a=1".
     */
    public final String appendParams(String baseUrl) {
        byte[] body = this.getBody();
        if (body != null && body.length != 0) {
            Map params = this.getParams();
            if (params == null) {
                return baseUrl;
            }
            String encoded = ParamEncoder.encode(params);
            StringBuffer sb = new StringBuffer();
            baseUrl = sb.append(baseUrl).append("?").append(encoded).toString();
        }
        return baseUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Parses and normalizes a product name from query-like content.
     * Also associates sdk version with product name in KeyValueCache if missing.
     */
    public static String parseProductName(String content) {
        // Returns an empty string for empty input, for input without at least one "&", when no
        // product item is found, or on any error, which is logged.
        String name = "";

        try {
            if (!TextUtils.isEmpty(content)) {
                String[] paramArray = content.split("&");
                if (paramArray.length <= 1) {
                    return name;
                }

                String productParam = "";
                String sdkVersionParam = "";

                // Matching uses contains, so any item holding "product" anywhere qualifies. The
                // loop stops at the first product item, so a sdkversion item is seen only if it
                // comes before it: "sdkversion=1&product=x" records version 1 for x, while
                // "product=x&sdkversion=1" records nothing.
                for (String item : paramArray) {
                    if (item.contains("sdkversion")) {
                        sdkVersionParam = item;
                    }
                    if (item.contains("product")) {
                        productParam = item;
                        break;
                    }
                }

                if (TextUtils.isEmpty(productParam)) {
                    return name;
                }

                String[] productKv = productParam.split("=");
                if (productKv.length > 1) {
                    name = productKv[1].trim();

                    // A version is cached only when the cache has no value yet for this name, so
                    // the first version seen for a product is the one kept.
                    if (!TextUtils.isEmpty(sdkVersionParam) && TextUtils.isEmpty(KeyValueCache.get(name))) {
                        String[] sdkKv = sdkVersionParam.split("=");
                        if (sdkKv.length > 1) {
                            String version = sdkKv[1].trim();
                            KeyValueCache.put(name, version);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            ErrorLogger.logError("ht", "pnfp", t);
        }

        return name;
    }

    /**
     * Only the value 2 turns HTTPS on; any other value turns it off.
     */
    public final void setHttps(int httpsFlag) {
        this.useHttps = (httpsFlag == 2);
    }
}
