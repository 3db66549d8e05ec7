/*
 * A plain holder of the server's reply, with public fields and no checks.
 */
package app.risk;

/**
 * The server's answer to a RiskRequest.
 */
public final class RiskResult {
    /**
     * Whether the server accepted the report.
     */
    public boolean success;
    public String resultCode;
    public String apseDegrade;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmA;
    public String drmB;
}
