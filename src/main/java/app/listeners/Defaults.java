/*
 * Holds one AdSdkHelper, created at class load and shared by every AdapterState.
 */
package app.listeners;

import app.sdk.helper.AdSdkHelper;

public abstract class Defaults {
    public static final AdSdkHelper defaultConfig = new AdSdkHelper();
}
