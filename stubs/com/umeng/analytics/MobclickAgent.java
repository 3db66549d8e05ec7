// Stand-in for the Umeng SDK (com.umeng): not served by any registry; only the members this app calls.
package com.umeng.analytics;

/** Analytics: records nothing. */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
