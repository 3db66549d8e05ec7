package app.deviceid;

/**
 * Where device-id logs are collected (AdSdkHelper.collectLog).
 */
public interface DeviceIdSink {
}
