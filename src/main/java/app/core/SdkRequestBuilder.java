/*
 * Collects the app id, key, channel and SDK package names for an SdkInfo. build fails with an
 * SdkException until setSdkPackages has been called, and that setter stores a clone of the array.
 */
package app.core;

public final class SdkRequestBuilder {
    public final String appKey;
    public final String channel;
    public final String appId;
    public String currentKey;
    public String[] sdkPackages = null;

    public SdkRequestBuilder(String appId, String appKey, String channel) {
        this.appKey = appKey;
        this.currentKey = appKey;
        this.channel = channel;
        this.appId = appId;
    }

    public SdkInfo build() throws SdkException {
        if (sdkPackages == null) {
            throw new SdkException("sdk packages is null");
        }
        return new SdkInfo(this);
    }

    public void setSdkPackages(String[] packages) {
        this.sdkPackages = packages.clone();
    }
}
