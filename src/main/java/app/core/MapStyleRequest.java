/*
 * Requests a map style resource. It builds query parameters for styleId and lastModified, signs
 * them with a timestamp, and wraps the binary response and its lastModified header in a
 * RawPayload. The request headers carry the SDK version, gzip acceptance, an encoded device-info
 * block and the API key; string responses are not parsed.
 */
package app.core;

import android.content.Context;

import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import security.SignUtils;

public final class MapStyleRequest extends BaseRequest {

    public String styleId;

    public String lastModified;

    public MapStyleRequest(Context context) {
        super(context);
    }

    @Override
    public final String getBaseUrl() {
        // path comes from the base class and is appended to the fixed host prefix.
        return "https://restsdk.amap.com/v4" + path;
    }

    @Override
    public final Map getParams() {
        // Hashtable rejects null values, so styleId, lastModified and the key must be non-null or
        // put throws NullPointerException.
        Hashtable map = new Hashtable(16);
        map.put("key", PaymentSuccessHandler.getApiKey(context));
        map.put("output", "bin");
        map.put("styleid", styleId);
        map.put("protocol", "1.0");
        map.put("ispublic", "1");
        map.put("lastModified", lastModified);
        String signatureTime = SignUtils.getTimestamp();
        // The signature covers the query built from the parameters added so far, so ts and scode
        // are not part of it; a parameter added after this line would not be signed either.
        String signatureValue = SignUtils.sign(context, signatureTime, Codec.buildQuery(map));
        map.put("ts", signatureTime);
        map.put("scode", signatureValue);
        return map;
    }

    @Override
    public final Object parseBytes(byte[] bArr) {
        // The raw bytes are wrapped unchanged, with no header value.
        RawPayload raw = new RawPayload();
        raw.contentType = null;
        raw.data = bArr;
        return raw;
    }

    @Override
    public final Object parseResponse(ResponseData response) {
        RawPayload raw = null;
        if (response != null) {
            raw = new RawPayload();
            raw.contentType = null;
            raw.data = response.data;
            // The lastModified header value is stored in contentType. Only the first value is
            // used, and the field stays null when the header is missing or empty.
            if (response.headers != null && response.headers.containsKey("lastModified")) {
                List list = (List) response.headers.get("lastModified");
                if (list != null && list.size() > 0) {
                    raw.contentType = (String) list.get(0);
                }
            }
        }
        return raw;
    }

    @Override
    public final Object parseString(String str) {
        return null;
    }

    @Override
    public final Map getRequestHeaders() {
        String sdkVersion;
        versionInfo shai1Policy = DeviceUtils.getVersionInfo();
        // When no version info exists, platinfo shows sdkversion=null, because String.format
        // prints null that way.
        if (shai1Policy != null) {
            sdkVersion = shai1Policy.sdkVersion;
        } else {
            sdkVersion = null;
        }
        Hashtable requestHeaders = new Hashtable(16);
        requestHeaders.put("User-Agent", "AMAP_SDK_Android_Map_10.0.700");
        requestHeaders.put("Accept-Encoding", "gzip");
        requestHeaders.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", sdkVersion, "3dmap"));
        Context context = this.context;
        String stringInfo = null;
        try {
            info dynamicInfo = new info();
            dynamicInfo.deviceId = PaymentSuccessHandler.getDeviceId(context);
            dynamicInfo.deviceMac = PaymentSuccessHandler.getDeviceMac(context);
            stringInfo = UserLoginBlock.encode(SignUtils.buildInfoString(dynamicInfo));
        } catch (Throwable th) {
            ErrorLogger.log("CI", "IX", th);
        }
        if (stringInfo != null) {
            requestHeaders.put("x-INFO", stringInfo);
        }
        requestHeaders.put("key", PaymentSuccessHandler.getApiKey(this.context));
        requestHeaders.put("logversion", "2.1");
        return requestHeaders;
    }

    @Override
    public final String getSignedUrl() {
        return DeviceUtils.processUrl(getBaseUrl());
    }
}
