// Stand-in for the Tencent GDT ad SDK (com.qq.e): not served by any registry; only the members this app calls.
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
