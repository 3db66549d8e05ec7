/*
 * A plain holder of public fields with no behaviour of its own.
 */
package app.risk;

import java.util.Map;

/**
 * Device data sent by AdSdkHelper.reportDeviceData.
 */
public final class RiskRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    /**
     * Extra device fields sent as name and value pairs.
     */
    public Map<String, String> deviceData;
}
