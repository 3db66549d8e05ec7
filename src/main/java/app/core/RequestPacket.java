/*
 * Builds a binary request packet from the app key, SDK version, session id, application state, a
 * timestamp and an optional payload. The constructor and setPayload check the lengths of the
 * session id and the payload. buildPacket writes the fields in a fixed order and returns an empty
 * array if any step fails.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class RequestPacket {
    public final Context context;
    public final String appKey;
    public final String sdkVersion;
    public final String sessionId;
    public String payload;

    public RequestPacket(Context context, String appKey, String sdkVersion, String sessionId) throws SdkException {
        // The session id must be non-empty and at most 256 characters, or an SdkException is
        // thrown; only the application context of the given context is kept.
        if (!TextUtils.isEmpty(sessionId) && sessionId.length() <= 256) {
            this.context = context.getApplicationContext();
            this.appKey = appKey;
            this.sdkVersion = sdkVersion;
            this.sessionId = sessionId;
        } else {
            throw new SdkException("无效的参数 - IllegalArgumentException");
        }
    }

    public void setPayload(String payload) throws SdkException {
        // A payload must be non-empty and at most 65536 characters, so a rejected value leaves the
        // previous payload in place, which is null by default.
        if (!TextUtils.isEmpty(payload) && payload.length() <= 65536) {
            this.payload = payload;
        } else {
            throw new SdkException("无效的参数 - IllegalArgumentException");
        }
    }

    public byte[] buildPacket() {
        ByteArrayOutputStream baos = null;
        byte[] returnData = new byte[0];

        try {
            // 创建了一个 ByteArrayOutputStream 对象
            baos = new ByteArrayOutputStream();
            // 调用了 Codec.writeField 方法将应用的 KEY 写入到输出流中
            Codec.writeField(baos, appKey);
            Codec.writeField(baos, sdkVersion);
            Codec.writeField(baos, sessionId);

            String applicationState = String.valueOf(PaymentSuccessHandler.getApplicationState(context));
            Codec.writeField(baos, applicationState);

            int timestamp;
            try {
                // Seconds since the epoch are kept in an int, and its four bytes are written most
                // significant first, so 0x01020304 becomes 01 02 03 04.
                timestamp = (int) (System.currentTimeMillis() / 1000) | 0;
            } catch (Throwable t) {
                timestamp = 0;
            }

            baos.write(new byte[]{(byte) ((timestamp >> 24) & 0xFF), (byte) ((timestamp >> 16) & 0xFF), (byte) ((timestamp >> 8) & 0xFF), (byte) (timestamp & 0xFF)});

            byte[] contentData;

            // An empty payload, or one that Codec.toBytes cannot convert, gets two zero bytes in
            // place of a length prefix.
            if (TextUtils.isEmpty(payload)) {
                contentData = new byte[]{0, 0};
            } else {
                contentData = Codec.toBytes(payload);
                contentData = contentData == null ? new byte[]{0, 0} : Codec.lengthToBytes(contentData.length);
            }

            baos.write(contentData);
            baos.write(Codec.toBytes(payload));
            returnData = baos.toByteArray();

        } catch (Throwable exception) {
            LogUtil.reportException("se", "tds", exception);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable err) {
                    err.printStackTrace();
                }
            }
        }

        return returnData;
    }
}
