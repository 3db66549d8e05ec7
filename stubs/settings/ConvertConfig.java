// Stand-in for the conversion-tracking SDK's config (settings.ConvertConfig): not served by any registry; only the members this app calls.
package settings;

import callback.ConvertCallback;

public class ConvertConfig {
    /** When set, BDConvert reports the activation as soon as it is initialised. */
    public boolean autoActivate = true;
    public boolean logEnabled;
    public ConvertCallback activateCallback;
    public ConvertCallback registerCallback;
}
